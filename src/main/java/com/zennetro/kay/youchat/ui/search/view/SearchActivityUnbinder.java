/*
 * Binds SearchActivity's search field, search layout and back button from the source, then routes
 * back-button clicks to the activity's onClick. unbind removes that listener and drops the
 * references, so it can run only once: sourceView is null afterwards.
 */
package com.zennetro.kay.youchat.ui.search.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;

public class SearchActivityUnbinder<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View sourceView;

  public SearchActivityUnbinder(final T target, Finder finder, Object source) {

    this.target = target;


    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all three views.
    target.mEtDemoSearch = finder.findRequiredViewAsType(source,
        R.id.et_demo_search, "field 'mEtDemoSearch'", EditText.class);


    target.mLayOfSearch = finder.findRequiredViewAsType(source,
        R.id.lay_of_search, "field 'mLayOfSearch'", LinearLayout.class);

    target.mImbDemoBack = finder.findRequiredViewAsType(source,
            R.id.img_demo_back, "field 'mImbDemoBack'", ImageButton.class);

      this.sourceView = target.mImbDemoBack;
    sourceView.setOnClickListener(new SearchActivityClickListener(this, target));
  }

  @Override
  public void unbind() {
    sourceView.setOnClickListener(null);
    sourceView = null;
    target = null;
  }


}
