// Stand-in for the Alibaba JAQ security SDK (not served): string cipher. Deterministic, as the
// callers need (its output is used as a stored key): AES-128/ECB/PKCS5 with a key taken from the
// SHA-256 of the key id, output in Base64 without line breaks. A 1-15 byte input gives 24 chars.
package com.alibaba.wireless.security.jaq;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SecurityCipher {

    public SecurityCipher(Context context) {
    }

    public String encryptString(String input, String keyId) throws JAQException {
        if (input == null || keyId == null) {
            throw new JAQException("null input or key id", 2);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(keyId));
            byte[] out = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new JAQException(e.getMessage(), 3);
        }
    }

    public String decryptString(String input, String keyId) throws JAQException {
        if (input == null || keyId == null) {
            throw new JAQException("null input or key id", 2);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(keyId));
            byte[] out = cipher.doFinal(Base64.decode(input, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new JAQException(String.valueOf(e.getMessage()), 4);
        }
    }

    private static SecretKeySpec key(String keyId) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(keyId.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
