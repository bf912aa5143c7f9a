package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import com.ta.utdid2.android.utils.IntUtils;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Makes the device id once and keeps it in the app's preferences: 18 bytes (time, random,
 * version, a hash of the Android id and a check value) written as 24 Base64 characters.
 */
public class DeviceInfo
{
  private static final String PREFS = "utdid";
  private static final String KEY = "UTDID";
  private static Device device = null;

  public static synchronized Device getDevice(Context context)
  {
    if (context == null)
      return null;
    if (device == null)
    {
      SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
      String utdid = prefs.getString(KEY, null);
      if (utdid == null)
      {
        utdid = generateUtdid(context);
        prefs.edit().putString(KEY, utdid).apply();
      }
      device = new Device(utdid);
    }
    return device;
  }

  private static String generateUtdid(Context context)
  {
    byte[] bytes = new byte[18];
    System.arraycopy(IntUtils.getBytes((int)(System.currentTimeMillis() / 1000)), 0, bytes, 0, 4);
    System.arraycopy(IntUtils.getBytes(new SecureRandom().nextInt()), 0, bytes, 4, 4);
    bytes[8] = 3;
    bytes[9] = 0;
    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    System.arraycopy(IntUtils.getBytes(String.valueOf(androidId).hashCode()), 0, bytes, 10, 4);
    System.arraycopy(IntUtils.getBytes(Arrays.hashCode(Arrays.copyOf(bytes, 14))), 0, bytes, 14, 4);
    return Base64.encodeToString(bytes, Base64.NO_WRAP);
  }
}
