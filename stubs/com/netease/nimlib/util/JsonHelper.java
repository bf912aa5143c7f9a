/*
 * Stand-in for the IM SDK's JSON helper (the SDK is not served): org.json lookups that give null
 * or a default instead of throwing, except parseArray/parseObject, which throw on bad text.
 */
package com.netease.nimlib.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    public static JSONArray parseArray(String text) throws JSONException {
        return new JSONArray(text);
    }

    public static JSONObject parseObject(String text) throws JSONException {
        return new JSONObject(text);
    }

    public static JSONArray getJsonArray(JSONObject object, String key) {
        return object == null ? null : object.optJSONArray(key);
    }

    public static JSONObject getJsonObject(JSONObject object, String key) {
        return object == null ? null : object.optJSONObject(key);
    }

    public static String getString(JSONArray array, int index) {
        return array == null ? null : array.optString(index, null);
    }

    public static String getString(JSONObject object, String key) {
        return object == null || !object.has(key) ? null : object.optString(key);
    }

    public static int getInt(JSONObject object, String key, int fallback) {
        return object == null ? fallback : object.optInt(key, fallback);
    }
}
