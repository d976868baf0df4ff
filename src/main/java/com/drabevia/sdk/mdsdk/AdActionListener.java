package com.drabevia.sdk.mdsdk;

import android.app.Activity;

import com.drabevia.sdk.mdsdk.common.AdData;

public interface AdActionListener {
    void showAd(Activity activity, AdData adData);

    void clickAd(AdData adData);

    void installAd(AdData adData);

    void reportAd(AdData adData, CommonCallBack callback);

    void showError(String message);

    void notifyDownload(int downloadId, String appName, String adId);
}
