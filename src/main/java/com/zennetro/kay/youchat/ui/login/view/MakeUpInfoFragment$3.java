/*
 * Back-arrow listener of the nickname dialog built in editHeadName. A click closes the dialog
 * through dismissNameDialog without reading the text field, so nickName keeps its earlier value.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MakeUpInfoFragment$3 implements View.OnClickListener {
   MakeUpInfoFragment this$0;

   static {
      // hot-fix hook: registers the native method bodies
      fixHelper.fixfunc(new int[]{8630, 8631});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   MakeUpInfoFragment$3(MakeUpInfoFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public void onClick(View view) {
      this$0.dismissNameDialog();
   }
}
