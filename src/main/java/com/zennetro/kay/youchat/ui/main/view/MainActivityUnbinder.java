package com.zennetro.kay.youchat.ui.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;

/**
 * Binds the three tab icons and the fragment container of MainActivity. Each tab icon sends its
 * clicks to its own method.
 */
public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * These keep the clicked views so that unbind can detach their listeners after the matching
   * fields on target are set to null.
   */
  private View firstView;

  private View secondView;

  private View thirdView;

  public MainActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each tab is looked up once and used both as the field and as the click source. castView
    // fails at bind time if it is not an ImageView.
    view = finder.findRequiredView(source, R.id.iv_hall, "field 'iv_hall' and method 'showHall'");
    target.iv_hall = finder.castView(view, R.id.iv_hall, "field 'iv_hall'", ImageView.class);
    firstView = view;
    // The debouncing listener drops repeat clicks that arrive before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHall();
      }
    });

    view = finder.findRequiredView(source, R.id.iv_live, "field 'iv_live' and method 'showLive'");
    target.iv_live = finder.castView(view, R.id.iv_live, "field 'iv_live'", ImageView.class);
    secondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLive();
      }
    });

    view = finder.findRequiredView(source, R.id.iv_me, "field 'iv_me' and method 'showMe'");
    target.iv_me = finder.castView(view, R.id.iv_me, "field 'iv_me'", ImageView.class);
    thirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMe();
      }
    });

    target.fl_container = finder.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding can happen only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_hall = null;
    target.iv_live = null;
    target.iv_me = null;
    target.fl_container = null;

    // The listeners hold target, so they are removed through the saved views, because the fields
    // on target were already cleared above.
    firstView.setOnClickListener(null);
    firstView = null;
    secondView.setOnClickListener(null);
    secondView = null;
    thirdView.setOnClickListener(null);
    thirdView = null;

    this.target = null;
  }
}
