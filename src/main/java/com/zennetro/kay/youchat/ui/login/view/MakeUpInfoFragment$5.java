package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * Watches the nickname field in editHeadName and is handed the close icon, so the callbacks can
 * reach that view.
 */
class MakeUpInfoFragment$5 implements TextWatcher {
   ImageView val$imageView;
   MakeUpInfoFragment this$0;

   static {
      // hot-fix hook: registers the native method bodies
      fixHelper.fixfunc(new int[]{8389, 8390, 8391, 8392});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   MakeUpInfoFragment$5(MakeUpInfoFragment fragment, ImageView imageView) {
      this.this$0 = fragment;
      this.val$imageView = imageView;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable s) {
      // The clear icon shows only while there is text to clear.
      val$imageView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
   }
}
