/*
 * Error callback for the image upload: call() casts the value to Throwable, logs its message after
 * an upload prefix, and asks the presenter's view to show failure, so no publish request follows
 * an upload error.
 */
package com.zennetro.kay.youchat.ui.editmoments.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.LogUtil;

import rx.functions.Action1;

class UploadErrorAction implements Action1 {

  EditMomentsPresenter presenter;

  static {
    fixHelper.fixfunc(new int[]{9520, 9521, 9522});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  UploadErrorAction(EditMomentsPresenter presenter){
    this.presenter = presenter;
  }

  public void onError(Throwable e) {
    LogUtil.logError("upload: " + e.getMessage());
    presenter.getView().showUploadFailed();
  }

  @Override
  public void call(Object value) {
    onError((Throwable) value);
  }

}
