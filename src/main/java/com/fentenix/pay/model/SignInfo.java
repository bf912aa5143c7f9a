/*
 * Holds a user id, session id and token for one sign-in. Only the user id can be read back,
 * through getUserId.
 */
package com.fentenix.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public class SignInfo {
   private String userId;
   private String sessionId;
   private String token;

   static {
      fixHelper.fixfunc(new int[]{1580, 1581});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists2.class.toString();
      }
   }

   public String getUserId() {
      return userId;
   }

   /**
    * All fields are private, and getUserId is the only accessor.
    */
   public SignInfo(String userId, String sessionId, String token) {
      this.userId = userId;
      this.sessionId = sessionId;
      this.token = token;
   }
}
