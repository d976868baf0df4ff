/*
 * Computes the MD5 digest of a string and returns it as a 32-character lowercase hex string.
 */
package com.drabevia.sdk.mdsdk.shouguan;

import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String string) {
        byte[] hash = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(string.getBytes());
            hash = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            Log.e("CommonUtil", "getMD5 (NoSuchAlgorithmException)", e);
        }
        // Signum 1 reads the digest as non-negative, but toString(16) drops leading zero digits.
        // For example, a digest starting with byte 0x0a yields 31 digits, which the loop pads back
        // to 32.
        StringBuilder hex = new StringBuilder(new BigInteger(1, hash).toString(16));
        // Left-pad with zeros to the full 32 hex digits
        while (hex.length() < 32) {
            hex.insert(0, "0");
        }
        return hex.toString();
    }

}
