/*
 * Stand-in for the GDT ads SDK's reward video ad: loadAD plays load and video cached; showAD shows
 * the ad full screen and plays show, expose, then after VIDEO_MILLIS reward, video complete and
 * close. Closing early (back key) gives close without reward; a tap on the ad reports click. All
 * on the main looper, no network.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Dialog;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD extends LiteAbstractAD<RewardVideoADListener> {
    private static final long VIDEO_MILLIS = 5000;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        super(context, posId, listener);
    }

    public void loadAD() {
        handler.post(() -> {
            if (core == null) {
                return;
            }
            shown = false;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD() {
        shown = true;
        handler.post(() -> {
            if (core == null) {
                return;
            }
            final Dialog dialog = showCore();
            final Runnable complete = () -> {
                listener.onReward(new HashMap<String, Object>());
                listener.onVideoComplete();
                dialog.dismiss();
            };
            dialog.setOnDismissListener(d -> {
                handler.removeCallbacks(complete);
                listener.onADClose();
            });
            listener.onADShow();
            listener.onADExpose();
            handler.postDelayed(complete, VIDEO_MILLIS);
        });
    }

    @Override
    protected void onClicked() {
        listener.onADClick();
    }

    @Override
    protected void fail(int errorCode) {
        listener.onError(new AdError(errorCode, "reward video ad could not be created"));
    }
}
