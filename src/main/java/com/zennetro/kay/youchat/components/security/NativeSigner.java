package com.zennetro.kay.youchat.components.security;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.google.gson.Gson;

import java.net.NetworkInterface;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Device values and the signing/encryption of the user-centre (uc-platform) requests.
 * signParams puts the parameters, sorted by name, into a JSON object with a "sign" field: the
 * upper-case MD5 hex of "k1=v1&k2=v2...&key=KEY". encrypt turns that text into Base64 of
 * AES/ECB/PKCS5Padding under a key made from the MD5 of CIPHER_KEY.
 */
public class NativeSigner {

    /** Placeholder key of the user-centre request cipher. */
    public static final String CIPHER_KEY = "YOUR_UC_CIPHER_KEY";

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Context context;

    public NativeSigner(Context context) {
        this.context = context;
    }

    /**
     * The Wi-Fi MAC address ("mac"), or 02:00:00:00:00:00 where the system hides it.
     */
    public String getToken() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (!"wlan0".equals(ni.getName()) || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    /**
     * Settings.Secure.ANDROID_ID ("android_id"), or "" when there is none.
     */
    public String getSecret() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The IMEI ("imei"); without the phone permission, the ANDROID_ID.
     */
    public String getDeviceId() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            if (imei != null && !imei.isEmpty()) {
                return imei;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return getSecret();
    }

    /**
     * The system the requests come from ("sys").
     */
    public String getSessionId() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * The device description ("devInfo").
     */
    public String getUserId() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String signParams(Map<String, String> params, String key) {
        TreeMap<String, String> sorted = new TreeMap<>(params);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue()).append('&');
        }
        sb.append("key=").append(key == null ? "" : key);
        sorted.put("sign", md5Hex(sb.toString()));
        return new Gson().toJson(sorted);
    }

    public String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(md5(CIPHER_KEY), "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(UTF8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] md5(String text) throws Exception {
        return MessageDigest.getInstance("MD5").digest(text.getBytes(UTF8));
    }

    private static String md5Hex(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : md5(text)) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
