package com.drabevia.sdk.mdsdk.util;

import com.drabevia.sdk.mdsdk.shouguan.Md5Util;

/**
 * One-way request signature (keycode / sign parameters): the lowercase MD5 hex of the text; callers
 * append the app key (never sent) to the signed text.
 */
public class SignUtils {

    public static String createSignature(String text) {
        return Md5Util.md5(text);
    }
}
