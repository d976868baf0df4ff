/*
 * Listener installed on the shared CpaTaskPresenter by ShouguanLoadTask. It merges the presenter's
 * ads ahead of the server list held by the task, then sends the merged list to the task's
 * GetAdListListener. Download and reward events are forwarded to the listeners that AdManager
 * provided, when those are not null.
 */
package com.drabevia.sdk.mdsdk;

import android.util.Log;

import com.drabevia.sdk.mdsdk.common.AdData;
import com.drabevia.sdk.mdsdk.shouguan.CpaTaskPresenter;

import java.util.ArrayList;
import java.util.List;

class ShouguanLoadCallback implements CpaTaskPresenter.CpaTaskListener {

    final ShouguanLoadTask task;
    final AppDownloadListener appListener;
    final RewardListener rewardListener;

    ShouguanLoadCallback(ShouguanLoadTask task, final AppDownloadListener appListener, final RewardListener rewardListener) {
        this.task = task;
        this.appListener = appListener;
        this.rewardListener = rewardListener;
    }

    @Override
    public void onLoadAdSuccess(List<AdData> adList) {//被授管任务
        // A null presenter list is treated as empty, so the server list is still delivered.
        if (adList == null) {
            adList = new ArrayList<>();
        }
        Log.e("sdklog", "onLoadAdSuccess:" + adList.size());
        List<AdData> list = new ArrayList<>();
        list.addAll(adList);
        // The presenter's ads come first, followed by the server ads in their parsed order.
        list.addAll(task.ads);

        task.listener.onLoadAdSuccess(list);
    }

    @Override
    public void onAdEmpty() {
        Log.e("sdklog", "onAdEmpty:");
        // The server list is passed as is, so it is null when notifyAdList was given null.
        task.listener.onLoadAdSuccess(task.ads);
    }


    @Override
    public void onProgressUpdate(String packageName, int progress) {
        Log.e("sdklog", "onProgressUpdate:");
        // Each download and reward event is dropped when AdManager has no listener of that kind.
        if (appListener != null) {
            appListener.onProgressUpdate(packageName, progress);
        }
    }

    @Override
    public void onDownloadStart(String packageName) {
        if (appListener != null) {
            appListener.onDownloadStart(packageName);
        }
    }

    @Override
    public void onDownloadFail(String s) {
        if (appListener != null) {
            appListener.onDownloadFail(s);
        }
    }

    @Override
    public void onDownloadSuccess(String s) {
        if (appListener != null) {
            appListener.onDownloadSuccess(s);
        }
    }

    @Override
    public void doTaskFail(String taskId) {//激活失败
        if (rewardListener != null) {
            rewardListener.doTaskFail(taskId);
        }
    }

    @Override
    public void doTaskSuccess(String taskId) {//激活成功
        if (rewardListener != null) {
            rewardListener.doTaskSuccess(taskId);
        }
    }

}
