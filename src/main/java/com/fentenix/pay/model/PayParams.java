/*
 * Carries the five public strings of one set of pay parameters and writes them to a JSON object
 * under matching keys.
 */
package com.fentenix.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PayParams {
  public String orderId;
  public String appId;
  public String payType;
  public String payParam;
  public String signature;

  static {
    fixHelper.fixfunc(new int[]{1487, 1488});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      // Null fields are omitted from the result, because put with a null value removes the key.
      json.put("orderId", orderId);
      json.put("appId", appId);
      json.put("payType", payType);
      json.put("payParam", payParam);
      json.put("signature", signature);
    } catch (JSONException e) {
      // put throws only for a null key or a non-finite number
    }
    return json;
  }

  /**
   * The argument order puts appId before orderId, the reverse of the field order and the JSON key
   * order.
   */
  public PayParams(String appId, String orderId, String payType, String payParam, String signature) {
    this.appId = appId;
    this.orderId = orderId;
    this.payType = payType;
    this.payParam = payParam;
    this.signature = signature;
  }
}
