/*
 * Error callback for the publish request: call() casts the emitted value to Throwable, logs its
 * message after a publish prefix, and asks the presenter's view to show failure, which in
 * EditMomentsActivity dismisses the progress dialog and closes the screen.
 */
package com.zennetro.kay.youchat.ui.editmoments.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.common.LogUtil;

import rx.functions.Action1;

class PublishErrorAction implements Action1 {

  EditMomentsPresenter presenter;

  static {
    fixHelper.fixfunc(new int[]{11322, 11323, 11324});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  PublishErrorAction(EditMomentsPresenter presenter){
    this.presenter = presenter;
  }

  public void onError(Throwable e) {
    LogUtil.logError("publish: " + e.getMessage());
    presenter.getView().showUploadFailed();
  }

  @Override
  public void call(Object value) {
    onError((Throwable) value);
  }

}
