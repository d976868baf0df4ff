/*
 * Stand-in for the GDT ads SDK's splash ad: fetchAndShowIn puts the ad view in the container and
 * plays loaded, present, exposure, a tick each second, then dismissed after SHOW_MILLIS (or when
 * the skip view is tapped); a tap on the ad reports clicked. All on the main looper, no network.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD extends LiteAbstractAD<SplashADListener> {
    private static final long SHOW_MILLIS = 5000;
    private static final long EXPIRE_MILLIS = 30 * 60 * 1000;
    private final View skipContainer;
    private boolean dismissed;

    /** fetchDelay is the longest wait for an ad; the stand-in has it at once. */
    public SplashAD(Activity activity, View skipContainer, String posId, SplashADListener listener,
                    int fetchDelay, Map<String, String> requestInfo) {
        super(activity, posId, listener);
        this.skipContainer = skipContainer;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        handler.post(() -> {
            if (core == null) {
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + EXPIRE_MILLIS);
            container.addView(core, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            listener.onADExposure();
            if (skipContainer != null) {
                skipContainer.setOnClickListener(v -> dismiss());
            }
            for (long left = SHOW_MILLIS; left > 0; left -= 1000) {
                final long millisUntilFinished = left;
                handler.postDelayed(() -> listener.onADTick(millisUntilFinished), SHOW_MILLIS - left);
            }
            handler.postDelayed(this::dismiss, SHOW_MILLIS);
        });
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        handler.removeCallbacksAndMessages(null);
        listener.onADDismissed();
    }

    @Override
    protected void onClicked() {
        listener.onADClicked();
    }

    @Override
    protected void fail(int errorCode) {
        listener.onNoAD(new AdError(errorCode, "splash ad could not be created"));
    }
}
