/*
 * Holder for feed rows of type 1: it swaps the row's image stub for the moments_stub_images layout
 * and keeps that layout's MultiImageView.
 */
package com.zennetro.kay.youchat.ui.moments.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewStub;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.widget.moments.MultiImageView;

public class MultiImageViewHolder extends MomentViewHolder {
  static {
    fixHelper.fixfunc(new int[]{10117, 10118});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public MultiImageView multiImageView;

  public MultiImageViewHolder(View itemView) {
    super(itemView, 1);

  }

  @Override
  public void inflateImageStub(int type, ViewStub stub) {
    // Runs once from the base constructor, since a ViewStub inflates only once; a null stub or
    // another type leaves multiImageView null.
    if (type == 1 && stub != null) {
      stub.setLayoutResource(R.layout.moments_stub_images);
      View imageBody = stub.inflate();
      multiImageView = (MultiImageView) imageBody.findViewById(R.id.multi_image_view);
    }
  }
}
