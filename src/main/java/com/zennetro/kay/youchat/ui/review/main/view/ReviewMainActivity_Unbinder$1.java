package com.zennetro.kay.youchat.ui.review.main.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Grid item-click handler. Unlike the click handlers, it is not debounced.
 */
class ReviewMainActivity_Unbinder$1 implements AdapterView.OnItemClickListener {
  ReviewMainActivity target;

  ReviewMainActivity_Unbinder unbinder;

  static {
    fixHelper.fixfunc(new int[]{2378, 2379});
    // SDK_INT is never zero or below, so this branch never executes.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Keeps the activity whose goDetailActivity handles the tap.
   */
  ReviewMainActivity_Unbinder$1(ReviewMainActivity_Unbinder unbinder, ReviewMainActivity target) {
    this.unbinder = unbinder;
    this.target = target;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    target.goDetailActivity(parent, view, position, id);
  }
}
