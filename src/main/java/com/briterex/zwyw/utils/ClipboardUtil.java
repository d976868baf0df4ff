/*
 * Puts plain text on the system clipboard through the application context, labelled "zwyw"; when
 * the clipboard service is unavailable the call does nothing.
 */
package com.briterex.zwyw.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.briterex.zwyw.app.MyApplicationLike;

public class ClipboardUtil {

    public static void copyToClipboard(String copyText) {
        ClipboardManager cm = (ClipboardManager) MyApplicationLike.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("zwyw", copyText));
        }
    }
}
