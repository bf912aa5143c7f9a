package com.zennetro.kay.youchat.ui.income.exchangealicash;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ali.fixHelper;

/**
 * Holds the target and the four clickable views; unbind is native.
 */
public class SaveAlipayAccountActivityUnbinder<T extends SaveAlipayAccountActivity> implements Unbinder {
  protected T target;
  
  private View closeAccountView;
  
  private View closeNameView;
  
  private View backView;
  
  private View saveView;
  
  static {
    // Runs once when the class loads, before any instance is built or unbind is called.
    fixHelper.fixfunc(new int[] {9687, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }

  }

  public SaveAlipayAccountActivityUnbinder(T target, Finder finder, Object source) {
    ;
  }

  @Override
  public native void unbind();
}
