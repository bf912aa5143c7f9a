package com.zennetro.kay.youchat.ui.editmoments.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.albums.view.AlbumsActivity;

import android.app.Activity;
import android.content.Intent;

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
  public void onClick(View v) {
    // The picker may add as many photos as the nine-photo grid has room for; the result comes
    // back to EditMomentsActivity under request code 0.
    Activity activity = (Activity) v.getContext();
    Intent intent = new Intent(activity, AlbumsActivity.class);
    intent.putExtra("intent_max_num", 10 - adapter.getItemCount());
    activity.startActivityForResult(intent, 0);
  }

}
