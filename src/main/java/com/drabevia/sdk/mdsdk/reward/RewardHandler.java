package com.drabevia.sdk.mdsdk.reward;

import android.app.Activity;

import com.drabevia.sdk.mdsdk.market.MarketTipDialog;

/**
 * Shows the "task done, reward earned" dialog. The callback (may be null) gets the dialog's
 * confirm / cancel.
 */
public class RewardHandler {

    private Activity activity;
    private MarketTipDialog.MarketTipDialogCallback callback;

    public RewardHandler(Activity activity, MarketTipDialog.MarketTipDialogCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void showReward(String price) {
        new MarketTipDialog(activity, null, null, callback).showReward(price);
    }
}
