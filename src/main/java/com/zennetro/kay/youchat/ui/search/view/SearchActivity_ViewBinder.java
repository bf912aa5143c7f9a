/*
 * Butter Knife entry point for SearchActivity. bind casts the target, which throws
 * ClassCastException for any other type, and returns a new SearchActivityUnbinder that does the
 * binding in its constructor.
 */
package com.zennetro.kay.youchat.ui.search.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchActivity_ViewBinder implements ViewBinder {

  @Override
  public Unbinder bind(Finder finder, Object target, Object source){
      return createUnbinder(finder, (SearchActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, SearchActivity target, Object source){
      return new SearchActivityUnbinder<>(target, finder, source);
  }


}
