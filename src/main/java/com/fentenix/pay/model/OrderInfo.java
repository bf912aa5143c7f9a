/*
 * Holds one order's six string fields and writes them to a JSON object under keys of the same
 * names. The no-argument constructor leaves every field null.
 */
package com.fentenix.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import org.json.JSONException;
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

  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      // JSONObject.put with a null value removes the key, so null fields are left out of the
      // result rather than written as JSON null.
      json.put("orderId", orderId);
      json.put("productName", productName);
      json.put("amount", amount);
      json.put("currency", currency);
      json.put("notifyUrl", notifyUrl);
      json.put("extra", extra);
    } catch (JSONException e) {
      // put throws only for a null key or a non-finite number
    }
    return json;
  }

  public OrderInfo(String orderId, String productName, String amount, String currency, String notifyUrl, String extra) {
    this.orderId = orderId;
    this.productName = productName;
    this.amount = amount;
    this.currency = currency;
    this.notifyUrl = notifyUrl;
    this.extra = extra;
  }

  public OrderInfo() {
  }
}
