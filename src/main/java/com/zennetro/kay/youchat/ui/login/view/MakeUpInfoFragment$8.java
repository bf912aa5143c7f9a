/*
 * Male option of the gender popup. A click stores "1" in genderCode, which the submit listener
 * sends as it is, and shows the matching icon.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.ali.fixHelper;

class MakeUpInfoFragment$8 implements View.OnClickListener {
   PopupWindow val$popupWindow;
   MakeUpInfoFragment this$0;

   static {
      // hot-fix hook: registers the native method bodies
      fixHelper.fixfunc(new int[]{8165, 8166});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   MakeUpInfoFragment$8(MakeUpInfoFragment fragment, PopupWindow popupWindow) {
      this.this$0 = fragment;
      this.val$popupWindow = popupWindow;
   }

   @Override
   public void onClick(View view) {
      this$0.genderCode = "1";
      this$0.updateGenderIcon("1");
      // Closes the same popup that the cancel and female options dismiss.
      val$popupWindow.dismiss();
   }
}
