package com.drabevia.sdk.mdsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drabevia.sdk.mdsdk.util.Logger;

/**
 * Registered by AdManager for SCREEN_ON / SCREEN_OFF; logs the screen state.
 */
public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("mdsdk", "screen: " + intent.getAction());
    }
}
