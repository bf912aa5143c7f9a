package com.fentenix.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import org.json.JSONObject;

public class OrderInfo {
  private String orderId;
  private String productName;
  private String amount;
  private String currency;
  private String notifyUrl;
  private String extra;

  static {
    fixHelper.fixfunc(new int[]{34, 35, 36});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public native JSONObject toJson();

  /**
   * amount is stored as a String, so it is not parsed or range-checked here.
   */
  public OrderInfo(String orderId, String productName, String amount, String currency, String notifyUrl, String extra) {
    this.orderId = orderId;
    this.productName = productName;
    this.amount = amount;
    this.currency = currency;
    this.notifyUrl = notifyUrl;
    this.extra = extra;
  }

  /**
   * This no-argument form leaves every field null.
   */
  public OrderInfo() {
  }
}
