package com.briterex.zwyw.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * Device and install values sent with requests. The channel values are settings of the build:
 * meta-data of the application in the manifest.
 */
public class DeviceUtils {

    /** The phone's IMEI, or "" where the system does not give it. */
    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The IMEIs of every SIM slot, comma separated, or "" where the system does not give them. */
    @SuppressLint("MissingPermission")
    public static String getImeiAll(Context context) {
        StringBuilder all = new StringBuilder();
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            for (int slot = 0; slot < tm.getPhoneCount(); slot++) {
                String imei = tm.getImei(slot);
                if (imei != null) {
                    all.append(all.length() == 0 ? "" : ",").append(imei);
                }
            }
        } catch (RuntimeException e) {
            // no permission: what was read so far
        }
        return all.toString();
    }

    /** An id made once per install and kept in the preferences. */
    public static String getUuid(Context context) {
        String uuid = (String) PrefsUtil.getData("uuid", "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            PrefsUtil.saveData("uuid", uuid);
        }
        return uuid;
    }

    public static int getChannelId(Context context) {
        return getMetaData(context).getInt("CHANNEL_ID", 0);
    }

    public static String getChannel(Context context) {
        return String.valueOf(getMetaData(context).get("CHANNEL"));
    }

    /** "1" where the build asks for an invite code when the user has no inviter. */
    public static String getInviteCodeSwitch(Context context) {
        return String.valueOf(getMetaData(context).get("INVITE_CODE_SWITCH"));
    }

    /** "1" for a phone, "2" for a device without telephony (tablet). */
    public static String getDeviceType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE ? "1" : "2";
    }

    /** "1" on Wi-Fi (or another non-mobile network), "2" on mobile data, "0" offline. */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "0";
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? "2" : "1";
    }

    private static Bundle getMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? new Bundle() : info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }
}
