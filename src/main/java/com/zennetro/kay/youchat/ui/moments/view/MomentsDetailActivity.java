/*
 * Details screen built from activity_moments_detail, whose only behavior is a back view that
 * finishes the activity.
 */
package com.zennetro.kay.youchat.ui.moments.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.ui.BaseActivity;

/**
 * 朋友圈详情页
 */
public class MomentsDetailActivity extends BaseActivity {
  static {
    fixHelper.fixfunc(new int[]{4587, 4588, 4589, 4590});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }


  @Override
  public int initContentView() {
    return R.layout.activity_moments_detail;
  }

  /**
   * Left empty: unlike ZhanLeMemontsActivity, this screen builds no component and has no injected
   * fields.
   */
  @Override
  public void initInjector() {
  }

  @Override
  public void initUIAndListener() {
    findViewById(R.id.moments_detail_back).setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        finish();
      }
    });
  }
}
