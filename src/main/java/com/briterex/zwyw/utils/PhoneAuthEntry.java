package com.briterex.zwyw.utils;

/**
 * Where a screen asks for a one-tap login token: registers the callback that
 * PhoneAuthManager.startAuth answers.
 */
public class PhoneAuthEntry {

    public static void requestToken(PhoneAuthManager.TokenCallback callback) {
        PhoneAuthManager.setTokenCallback(callback);
    }
}
