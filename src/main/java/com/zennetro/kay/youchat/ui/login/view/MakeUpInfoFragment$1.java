package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for btn_login (submit), set in initView. this$0 is the fragment it acts on.
 */
class MakeUpInfoFragment$1 implements View.OnClickListener {
   MakeUpInfoFragment this$0;

   static {
      // hot-fix hook: registers the native method bodies
      fixHelper.fixfunc(new int[]{8814, 8815});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   MakeUpInfoFragment$1(MakeUpInfoFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public void onClick(View view) {
      // Submits the profile; the nickname is required. The birthday goes as epoch seconds, as
      // the edit screen and the profile read it.
      if (TextUtils.isEmpty(this$0.nickName)) {
         this$0.showNameRequired();
         return;
      }
      this$0.presenter.registerMobile(this$0.nickName, this$0.genderCode == null ? "" : this$0.genderCode, "",
            String.valueOf(this$0.birthday.getTime() / 1000), "", "", "");
   }
}
