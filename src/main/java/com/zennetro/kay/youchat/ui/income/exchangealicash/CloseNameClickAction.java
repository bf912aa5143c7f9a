/*
 * Forwards a debounced click on the name clear icon to closeName, which empties the name field.
 * The unbinder creates one of these in its constructor and detaches it in unbind.
 */
package com.zennetro.kay.youchat.ui.income.exchangealicash;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CloseNameClickAction extends butterknife.internal.DebouncingOnClickListener {

  static {
    fixHelper.fixfunc(new int[] {4409, 4410});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }

  }

  SaveAlipayAccountActivityUnbinder unbinder;

  SaveAlipayAccountActivity target;
  CloseNameClickAction(SaveAlipayAccountActivityUnbinder unbinder, SaveAlipayAccountActivity target) { this.unbinder = unbinder; this.target = target; }

  @Override
  public void doClick(View view) {
    // Emptying the field fires the activity's name text watcher, which then hides the clear icon
    // again.
    target.closeName();
  }

}
