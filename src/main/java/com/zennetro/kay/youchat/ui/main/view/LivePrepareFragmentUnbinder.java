/*
 * Binds the six views of the live prepare screen into a LivePrepareFragment and sends clicks on
 * the location area to its onClick. unbind undoes both: it nulls the six fields, removes the click
 * listener and clears the target. A second unbind therefore throws.
 */
package com.zennetro.kay.youchat.ui.main.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zennetro.kay.youchat.R;

public class LivePrepareFragmentUnbinder<T extends LivePrepareFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener, because the location view has no field on the
   * target.
   */
  private View view;

  public LivePrepareFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.fragment_live_room_prepare_location, "method 'onClick'");
    this.view = view;
    // DebouncingOnClickListener drops a click that follows right after another, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Each lookup fails at bind time if its id is missing from the layout or the view is of
    // another type.
    target.switchCameraIcon = finder.findRequiredViewAsType(source, R.id.fragment_live_room_prepare_switch_camera, "field 'switchCameraIcon'", ImageView.class);
    target.buttonBeautySettings = finder.findRequiredViewAsType(source, R.id.live_room_prepare_btnBeautySettings, "field 'buttonBeautySettings'", Button.class);
    target.prepareLocationText = finder.findRequiredViewAsType(source, R.id.live_room_prepare_location, "field 'prepareLocationText'", TextView.class);
    target.aspectLayout = finder.findRequiredViewAsType(source, R.id.aspect_layout, "field 'aspectLayout'", AspectLayout.class);
    target.viewStubPk = finder.findRequiredViewAsType(source, R.id.view_stub_live_room_prepare, "field 'viewStubPk'", ViewStub.class);
    target.linearLayoutInflatedLive = finder.findRequiredViewAsType(source, R.id.live_room_prepare_linearLayout, "field 'linearLayoutInflatedLive'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.switchCameraIcon = null;
    target.buttonBeautySettings = null;
    target.prepareLocationText = null;
    target.aspectLayout = null;
    target.viewStubPk = null;
    target.linearLayoutInflatedLive = null;

    // Removing the listener lets go of the anonymous class, which holds target, so the view no
    // longer keeps the fragment reachable.
    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
