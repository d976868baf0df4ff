/*
 * Runnable that notifyAdList runs on the UI thread. It makes sure the manager's shared
 * CpaTaskPresenter exists and uses this activity, then attaches a ShouguanLoadCallback that
 * carries this task's ads and listener. The list reaches the listener only when the presenter
 * calls that callback.
 */
package com.drabevia.sdk.mdsdk;

import android.app.Activity;

import com.drabevia.sdk.mdsdk.shouguan.CpaTaskPresenter;

import java.util.List;

class ShouguanLoadTask implements Runnable {

    final AdRequestManager owner;
    final Activity activity;
    /**
     * The server-parsed list, which can be null or empty. ShouguanLoadCallback reads it when the
     * presenter reports back.
     */
    final List ads;
    final GetAdListListener listener;

    ShouguanLoadTask(AdRequestManager owner, Activity activity, List ads, GetAdListListener listener) {
        this.owner = owner;
        this.activity = activity;
        this.ads = ads;
        this.listener = listener;
    }

    @Override
    public void run() {
        if(owner.shouguanLoader==null){
            // Created once per manager. Later runs only swap in the current activity.
            owner.shouguanLoader = new CpaTaskPresenter(activity);
        }else {
            owner.shouguanLoader.setActivity(activity);
        }
        //设置下载回调
        final AppDownloadListener dl = AdManager.getInstance(activity).getDownloadListener();
        final RewardListener rl = AdManager.getInstance(activity).getRewardListener();
        owner.shouguanLoader.setTaskListener(new ShouguanLoadCallback(this, dl, rl));
    }
}
