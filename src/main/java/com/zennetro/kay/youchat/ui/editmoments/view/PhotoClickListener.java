/*
 * Click handler for one photo in the grid: it keeps the position it was created with and, on
 * click, casts the view's context to EditMomentsActivity and opens that activity's preview dialog
 * at that position.
 */
package com.zennetro.kay.youchat.ui.editmoments.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class PhotoClickListener implements View.OnClickListener {

  int position;

  SelectedPhotoAdapter adapter;

  static {
    fixHelper.fixfunc(new int[]{3114, 3115});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  PhotoClickListener(SelectedPhotoAdapter adapter, int position){
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * 点击图片，弹框显示大图片
   */
  @Override
  public void onClick(View v) {
    ((EditMomentsActivity) v.getContext()).showPhotoPreview(position);
  }

}
