/*
 * Stand-in for the GDT ads SDK (com.qq.e): the base of SplashAD, RewardVideoAD and
 * UnifiedInterstitialAD. The constructor posts LiteAbstractAD$1 on the main looper; it runs
 * LiteAbstractAD$1$1, which builds the ad's core (the view the ad is shown in) and binds it here.
 * Calls made before that are posted too, so they run after the core exists. No network.
 */
package com.qq.e.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.pi.POFactory;

public abstract class LiteAbstractAD<L> {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final L listener;
    protected View core;

    protected LiteAbstractAD(Context context, String posId, L listener) {
        this.listener = listener;
        handler.post(new LiteAbstractAD$1(this, context, posId, listener));
    }

    View createCore(Context context, POFactory factory, String posId, Object listener) {
        return factory.createAdView(context, posId);
    }

    void bindCore(View core) {
        core.setOnClickListener(v -> onClicked());
    }

    /** Shows the core full screen in a dialog, as an ad page over the caller's activity. */
    protected Dialog showCore() {
        if (core.getParent() != null) {
            ((ViewGroup) core.getParent()).removeView(core);
        }
        Dialog dialog = new Dialog(core.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(core);
        dialog.show();
        return dialog;
    }

    protected abstract void onClicked();

    protected abstract void fail(int errorCode);
}
