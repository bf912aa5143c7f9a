package com.zennetro.kay.youchat.ui.login.view;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * Click listener for the name dialog's close icon. It receives that icon, so the handler can reach
 * the view it is attached to.
 */
class MakeUpInfoFragment$4 implements View.OnClickListener {
   ImageView val$imageView;
   MakeUpInfoFragment this$0;

   static {
      // hot-fix hook: registers the native method bodies
      fixHelper.fixfunc(new int[]{8507, 8508});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   MakeUpInfoFragment$4(MakeUpInfoFragment fragment, ImageView imageView) {
      this.this$0 = fragment;
      this.val$imageView = imageView;
   }

   @Override
   public void onClick(View view) {
      // Clears the name; the text watcher then hides this icon.
      this$0.nameEdit.setText("");
      val$imageView.setVisibility(View.GONE);
   }
}
