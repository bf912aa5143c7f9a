package com.zennetro.kay.youchat.ui.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;

/**
 * Binds the three tab containers and their icons and labels on MainActivity. All three containers
 * send clicks to the same click method, which must tell them apart by the view passed in.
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
    // fails at bind time if it is not a LinearLayout.
    view = finder.findRequiredView(source, R.id.llFirst, "field 'llFirst' and method 'click'");
    target.llFirst = finder.castView(view, R.id.llFirst, "field 'llFirst'", LinearLayout.class);
    firstView = view;
    // The debouncing listener drops repeat clicks that arrive before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    view = finder.findRequiredView(source, R.id.llSecond, "field 'llSecond' and method 'click'");
    target.llSecond = finder.castView(view, R.id.llSecond, "field 'llSecond'", LinearLayout.class);
    secondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    view = finder.findRequiredView(source, R.id.llThird, "field 'llThird' and method 'click'");
    target.llThird = finder.castView(view, R.id.llThird, "field 'llThird'", LinearLayout.class);
    thirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    target.ivFirst = finder.findRequiredViewAsType(source, R.id.ivFirst, "field 'ivFirst'", ImageView.class);
    target.ivSecond = finder.findRequiredViewAsType(source, R.id.ivSecond, "field 'ivSecond'", ImageView.class);
    target.ivThird = finder.findRequiredViewAsType(source, R.id.ivThird, "field 'ivThird'", ImageView.class);
    target.tvFirst = finder.findRequiredViewAsType(source, R.id.tvFirst, "field 'tvFirst'", TextView.class);
    target.tvSecond = finder.findRequiredViewAsType(source, R.id.tvSecond, "field 'tvSecond'", TextView.class);
    target.tvThird = finder.findRequiredViewAsType(source, R.id.tvThird, "field 'tvThird'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding can happen only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llFirst = null;
    target.llSecond = null;
    target.llThird = null;
    target.ivFirst = null;
    target.ivSecond = null;
    target.ivThird = null;
    target.tvFirst = null;
    target.tvSecond = null;
    target.tvThird = null;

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
