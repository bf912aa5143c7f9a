package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for the name dialog's save text, attached in editHeadName. Through this$0 it can
 * reach dismissNameDialog.
 */
class MakeUpInfoFragment$6 implements View.OnClickListener {
   MakeUpInfoFragment this$0;

   static {
      // hot-fix hook: registers the native method bodies
      fixHelper.fixfunc(new int[]{8344, 8345});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   MakeUpInfoFragment$6(MakeUpInfoFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public native void onClick(View view);
}
