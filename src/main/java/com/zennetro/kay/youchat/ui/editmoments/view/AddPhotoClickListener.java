package com.zennetro.kay.youchat.ui.editmoments.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for the trailing add cell. It holds only the adapter it was created from.
 */
class AddPhotoClickListener implements View.OnClickListener {

  SelectedPhotoAdapter adapter;

  static {
    fixHelper.fixfunc(new int[]{3075, 3076});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  AddPhotoClickListener(SelectedPhotoAdapter adapter){
    this.adapter = adapter;
  }

  /**
   * 点击加号事件，添加图片
   */
  @Override
  public native void onClick(View v);

}
