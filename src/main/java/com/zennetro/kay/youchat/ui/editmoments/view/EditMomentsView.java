package com.zennetro.kay.youchat.ui.editmoments.view;

import com.zennetro.kay.youchat.bean.PublishMomentsBean;
import com.zennetro.kay.youchat.bean.momoents.UploadImageMapBean;

/**
 * Callbacks the edit-moments screen receives for a failed upload or publish, image upload and
 * publish results.
 */
public abstract interface EditMomentsView
{
  public abstract void showUploadFailed();

  public abstract void onUploadSuccess(UploadImageMapBean map);

  public abstract void onPublishSuccess(PublishMomentsBean publish);
}
