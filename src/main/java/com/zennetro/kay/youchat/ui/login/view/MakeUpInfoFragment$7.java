/*
 * Receives the date chosen in the picker that editAge opens and copies it into the fragment. It
 * sets birthday, which the submit listener sends, sets the year, month and day fields through
 * applyBirthday, and updates the age label through showBirthday.
 */
package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.zennetro.kay.youchat.ui.edit.view.pickerview.DatePickerDialog;

import java.util.Date;

class MakeUpInfoFragment$7 implements DatePickerDialog.OnDateSelectListener {
   MakeUpInfoFragment this$0;

   static {
      // hot-fix hook: registers the native method bodies
      fixHelper.fixfunc(new int[]{8289, 8290});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   MakeUpInfoFragment$7(MakeUpInfoFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public void onDateSelect(Date date) {
      // A null selection leaves all three untouched.
      if (date == null) {
         return;
      }
      this$0.birthday = date;
      this$0.applyBirthday(date);
      this$0.showBirthday(date);
   }
}
