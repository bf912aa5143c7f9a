/*
 * Stand-in for the chat UI kit's text digest helper (the kit is not served): MD5 of the text as
 * 32 lowercase hex digits; null for null.
 */
package com.jalnolia.uikit.common.util.text;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class DigestUtils {

    private DigestUtils() {
    }

    public static String digest(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
