/*
 * Creates the unbinder, whose constructor does every view lookup and listener attachment for the
 * save activity, and returns it so the caller can undo the binding later.
 */
package com.zennetro.kay.youchat.ui.income.exchangealicash;

import a.does.not.Exists0;

import android.os.Build;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ali.fixHelper;

public final class SaveAlipayAccountActivity_ViewBinder implements ViewBinder {
  static {
    fixHelper.fixfunc(new int[]{4137, 4138, 4139});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }

  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // Casts the untyped target; a target of any other type throws ClassCastException.
    return bind(finder, (SaveAlipayAccountActivity) target, source);
  }

  public Unbinder bind(Finder finder, SaveAlipayAccountActivity target, Object source) {
    return new SaveAlipayAccountActivityUnbinder<>(target, finder, source);
  }
}
