/*
 * Groups an app id, an order number and an untyped extras map for a pay request, along with a
 * private token readable through getToken and a public content string.
 */
package com.fentenix.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

public class PayRequest {
  public String appId;
  private String token;
  public String orderNo;
  public Map extras;
  public String content;

  static {
    fixHelper.fixfunc(new int[]{1621, 1622});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public String getToken() {
    return token;
  }

  public PayRequest(String appId, String orderNo, Map extras) {
    this.appId = appId;
    this.orderNo = orderNo;
    this.extras = extras;
  }
}
