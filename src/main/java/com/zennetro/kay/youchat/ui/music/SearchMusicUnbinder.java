package com.zennetro.kay.youchat.ui.music;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Holds the SearchMusic target plus four button views for unbinding.
 */
public class SearchMusicUnbinder<T extends SearchMusic> implements Unbinder {
  private View clearButton;
  private View cancelButton;
  private View confirmButton;
  private View searchButton;
  protected T target;

  static {
    fixHelper.fixfunc(new int[] { 3529, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Stores only the target. The four view fields are left null by this constructor.
   */
  public SearchMusicUnbinder(T target, butterknife.internal.b_2 finder, Object source)
  {
    this.target = target;
  }

  @Override
  public native void unbind();
}
