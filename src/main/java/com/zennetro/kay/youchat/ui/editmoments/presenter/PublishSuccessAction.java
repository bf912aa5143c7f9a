/*
 * Success callback for the publish request: call() casts the emitted value to PublishMomentsBean
 * and hands it to the presenter's view, where EditMomentsActivity judges its status; a value of
 * another type throws ClassCastException at the cast.
 */
package com.zennetro.kay.youchat.ui.editmoments.presenter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.bean.PublishMomentsBean;

import rx.functions.Action1;

class PublishSuccessAction implements Action1 {

  EditMomentsPresenter presenter;

  static {
    fixHelper.fixfunc(new int[]{11272, 11273, 11274});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  PublishSuccessAction(EditMomentsPresenter presenter){
    this.presenter = presenter;
  }

  public void onSuccess(PublishMomentsBean bean) {
    presenter.getView().onPublishSuccess(bean);
  }

  @Override
  public void call(Object value) {
    onSuccess((PublishMomentsBean) value);
  }

}
