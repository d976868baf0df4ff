/*
 * Stand-in for the GDT ads SDK's interstitial ad: loadAD plays receive; show shows the ad over the
 * activity and plays opened, exposure, then closed after SHOW_MILLIS (or when closed with the back
 * key); a tap on the ad reports clicked. All on the main looper, no network.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD extends LiteAbstractAD<UnifiedInterstitialADListener> {
    private static final long SHOW_MILLIS = 5000;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super(activity, posId, listener);
    }

    public void loadAD() {
        handler.post(() -> {
            if (core == null) {
                return;
            }
            listener.onADReceive();
        });
    }

    public void show() {
        handler.post(() -> {
            if (core == null) {
                return;
            }
            final Dialog dialog = showCore();
            final Runnable close = dialog::dismiss;
            dialog.setOnDismissListener(d -> {
                handler.removeCallbacks(close);
                listener.onADClosed();
            });
            listener.onADOpened();
            listener.onADExposure();
            handler.postDelayed(close, SHOW_MILLIS);
        });
    }

    @Override
    protected void onClicked() {
        listener.onADClicked();
    }

    @Override
    protected void fail(int errorCode) {
        listener.onNoAD(new AdError(errorCode, "interstitial ad could not be created"));
    }
}
