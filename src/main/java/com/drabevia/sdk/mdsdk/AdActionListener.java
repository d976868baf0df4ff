/*
 * Callbacks that carry out ad actions: install or download, open a deep link or mini program, run
 * an ASO task that reports through a callback, and track queued downloads.
 */
package com.drabevia.sdk.mdsdk;

import android.app.Activity;

import com.drabevia.sdk.mdsdk.common.AdData;

public interface AdActionListener {
    void installOrDownload(Activity activity, AdData adData);

    void openDeepLink(AdData adData);

    void openMiniProgram(AdData adData);

    void runAsoTask(AdData adData, CommonCallBack callback);

    void clearPendingDownload(String downloadId);

    void onDownloadEnqueued(int downloadId, String appName, String adId);
}
