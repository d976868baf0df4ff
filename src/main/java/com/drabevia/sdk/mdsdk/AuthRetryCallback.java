/*
 * Retry callback for AdListLoadTask's mode-1 401 path: when init succeeds, it sends the same page
 * request again through loadAdListPage; failures are ignored, so the listener then gets no call.
 */
package com.drabevia.sdk.mdsdk;

class AuthRetryCallback implements CommonCallBack {

    final AdListLoadTask task;

    AuthRetryCallback(AdListLoadTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(String result) {
        task.owner.loadAdListPage(task.activity, task.listener, task.mode, task.pageNo, task.pageSize);
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onFailure(String result) {

    }

}
