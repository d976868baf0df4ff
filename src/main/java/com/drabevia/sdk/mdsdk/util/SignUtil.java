package com.drabevia.sdk.mdsdk.util;

import android.util.Base64;

import com.drabevia.sdk.mdsdk.SecretConfig;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reversible scrambling of request texts and cached device ids: sign encrypts with
 * SecretConfig.signKey, decrypt(key, data) reverses it. AES/ECB/PKCS5Padding, the AES key is the
 * MD5 digest of the key text, the output is Base64 without line breaks.
 */
public class SignUtil {

    public static String sign(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey(SecretConfig.signKey));
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns "" when data is null or cannot be decrypted with key.
     */
    public static String decrypt(String key, String data) {
        if (data == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, aesKey(key));
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static SecretKeySpec aesKey(String key) throws Exception {
        return new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8")), "AES");
    }
}
