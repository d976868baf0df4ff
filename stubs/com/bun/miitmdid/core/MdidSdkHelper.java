/*
 * Stand-in for the MSA device-identifier SDK: InitSdk answers OnSupport on the main looper with an
 * OAID derived from the device's ANDROID_ID (a name-based UUID of it); without an ANDROID_ID it
 * answers unsupported with an empty OAID.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MdidSdkHelper {

    public static int InitSdk(Context context, boolean isLogOn, final IIdentifierListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final boolean supported = androidId != null;
        final String oaid = supported
                ? UUID.nameUUIDFromBytes(("oaid:" + androidId).getBytes(StandardCharsets.UTF_8)).toString() : "";
        if (isLogOn) {
            Log.d("MdidSdkHelper", "OAID " + oaid);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.OnSupport(supported, () -> oaid));
        return 0;
    }
}
