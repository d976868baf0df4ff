package com.drabevia.sdk.mdsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drabevia.sdk.mdsdk.util.Logger;

/**
 * Registered by AdManager for PACKAGE_ADDED / REPLACED / REMOVED. When the app of a listed task is
 * installed, its pending download mark is cleared, so a later click opens or installs it again.
 */
public class AppInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null) {
            return;
        }
        String packageName = intent.getData().getSchemeSpecificPart();
        Logger.d("mdsdk", intent.getAction() + ": " + packageName);
        if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            return;
        }
        AdManager manager = AdManager.getInstance(context);
        String adId = manager.getStringValues().get(packageName);
        if (adId != null) {
            manager.clearAdRecord(adId);
        }
    }
}
