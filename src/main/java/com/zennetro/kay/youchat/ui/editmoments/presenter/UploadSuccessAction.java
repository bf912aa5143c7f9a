/*
 * Success callback for the image upload: call() casts the emitted value to UploadImageMapBean, and
 * onSuccess() either lets the view go on to publishing or reports failure.
 */
package com.zennetro.kay.youchat.ui.editmoments.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.momoents.UploadImageMapBean;

import rx.functions.Action1;

class UploadSuccessAction implements Action1 {

  EditMomentsPresenter presenter;

  static {
    fixHelper.fixfunc(new int[]{9568, 9569, 9570});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  UploadSuccessAction(EditMomentsPresenter presenter){
    this.presenter = presenter;
  }

  public void onSuccess(UploadImageMapBean bean) {
    // A null bean or any status other than 1 counts as failure; for example, status 0 reaches
    // showUploadFailed().
    if (bean != null && bean.getStatus() == 1) {
      presenter.getView().onUploadSuccess(bean);
    } else {
      presenter.getView().showUploadFailed();
    }
  }

  @Override
  public void call(Object value) {
    onSuccess((UploadImageMapBean) value);
  }

}
