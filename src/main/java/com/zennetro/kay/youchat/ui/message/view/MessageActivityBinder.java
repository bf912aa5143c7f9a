/*
 * Connects the message screen's back view to the activity's back method and removes that
 * connection again. The constructor finds the required view, remembers it and attaches the click
 * handler; unbind detaches the handler and clears both the view and the target references.
 */
package com.zennetro.kay.youchat.ui.message.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.R;

public class MessageActivityBinder<T extends MessageActivity> implements Unbinder {
  protected T target;
  private View clickView;

  static {
    fixHelper.fixfunc(new int[]{4905, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public MessageActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;
    // The description string names the bound method, so the finder's error message shows what the
    // view was needed for if it is missing.
    View view = finder.findRequiredView(source, R.id.message_back, "method 'back'");
    clickView = view;
    view.setOnClickListener(new MessageActivityBinder$1(this, target));
  }

  @Override
  public void unbind() {
    // A second call, after the target has already been cleared, throws, so each binder can be
    // unbound only once.
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    clickView.setOnClickListener(null);
    clickView = null;
    this.target = null;
  }
}
