/*
 * Stand-in for the TMSDK ad request of one ad position (business) with its options bundle.
 */
package com.tmsdk.module.ad;

import android.os.Bundle;

public class AdConfig {
    public enum BUSINESS { COIN_DOWNLOAD_APP_AD, COIN_VIDEO_EXIT }

    public enum AD_KEY { AD_NUM }

    private final BUSINESS business;
    final Bundle bundle;

    public AdConfig(BUSINESS business, Bundle bundle) {
        this.business = business;
        this.bundle = bundle;
    }

    public BUSINESS getBusiness() {
        return business;
    }
}
