package com.zennetro.kay.youchat.ui.editmoments.view;

import com.zennetro.kay.youchat.bean.PublishMomentsBean;
import com.zennetro.kay.youchat.bean.momoents.UploadImageMapBean;

/**
 * Callbacks the edit-moments screen receives for loading, image upload and publish results.
 */
public abstract interface EditMomentsView
{
  public abstract void showLoading();

  public abstract void onUploadSuccess(UploadImageMapBean map);

  public abstract void onPublishSuccess(PublishMomentsBean publish);
}
