package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ali.fixHelper;

import java.util.TimerTask;

/**
 * Task posted by showKeyboard 200 ms after the name dialog is built; run executes on the UI thread.
 */
class MakeUpInfoFragment$2 extends TimerTask {
   EditText val$editText;
   MakeUpInfoFragment this$0;

   static {
      // hot-fix hook: registers the native method bodies
      fixHelper.fixfunc(new int[]{8717, 8718});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   MakeUpInfoFragment$2(MakeUpInfoFragment fragment, EditText editText) {
      this.this$0 = fragment;
      this.val$editText = editText;
   }

   @Override
   public void run() {
      // The focus and the keyboard request go to the field's thread.
      val$editText.post(new Runnable() {
         @Override
         public void run() {
            val$editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) val$editText.getContext()
                  .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(val$editText, 0);
         }
      });
   }
}
