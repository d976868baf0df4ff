/*
 * Stand-in for the carrier one-tap phone login service (no registry serves its SDK). startAuth
 * answers the registered TokenCallback on a worker thread, as the service does: with no SIM ready
 * it fails; with one it hands out a fresh opaque token for the SIM's operator, which the app sends
 * to its server to learn the phone number. No network is used.
 */
package com.briterex.zwyw.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.briterex.zwyw.app.MyApplicationLike;

import java.util.UUID;

public class PhoneAuthManager {

    public interface TokenCallback {
        void onTokenSuccess(String token);

        void onTokenFailed(String result);
    }

    private static TokenCallback callback;
    private static boolean authing;

    static void setTokenCallback(TokenCallback tokenCallback) {
        callback = tokenCallback;
    }

    /**
     * Asks for a token for the registered callback; a second call while one is running is ignored.
     */
    public static synchronized void startAuth() {
        if (authing || callback == null) {
            return;
        }
        authing = true;
        final TokenCallback tokenCallback = callback;
        new Thread(new Runnable() {
            @Override
            public void run() {
                TelephonyManager telephonyManager = (TelephonyManager) MyApplicationLike.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager == null || telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
                    tokenCallback.onTokenFailed("no SIM card ready");
                } else {
                    tokenCallback.onTokenSuccess(telephonyManager.getSimOperator() + "-" + UUID.randomUUID().toString());
                }
            }
        }).start();
    }

    /**
     * Forgets the callback and ends the current request, so the next one starts afresh.
     */
    public static synchronized void resetAuth() {
        callback = null;
        authing = false;
    }
}
