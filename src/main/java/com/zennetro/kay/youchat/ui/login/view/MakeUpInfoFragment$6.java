package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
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
   public void onClick(View view) {
      // Keeps the typed nickname, shows it on the form and closes the dialog.
      String name = this$0.nameEdit.getText().toString().trim();
      if (!TextUtils.isEmpty(name)) {
         this$0.nickName = name;
         this$0.tv_mk_name.setText(name);
      }
      this$0.dismissNameDialog();
   }
}
