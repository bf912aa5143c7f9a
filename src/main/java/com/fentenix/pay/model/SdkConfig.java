/*
 * Holds a process-wide enabled flag, set to true when the class initializes and changed through
 * setEnabled, and reports it as JSON. getInstance lazily creates a shared instance, but toJson
 * reads only the static flag.
 */
package com.fentenix.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfig {
  static void initStatics() {
    enabled = true;
  }
  public static boolean enabled;

  private static SdkConfig instance = null;

  static {
    fixHelper.fixfunc(new int[]{1357, 1358});
    initStatics();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      json.put("enabled", enabled);
    } catch (JSONException e) {
      // put throws only for a null key or a non-finite number
    }
    return json;
  }

  public static SdkConfig getInstance() {
    if (instance == null) {
      instance = new SdkConfig();
    }
    return instance;
  }

  public SdkConfig() {
  }

  public static void setEnabled(boolean enabled_) {
    enabled = enabled_;
  }
}
