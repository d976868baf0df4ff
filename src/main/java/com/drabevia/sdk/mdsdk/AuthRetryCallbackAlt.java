/*
 * Retry callback for AdListLoadTask's grouped-list 401 path: when init succeeds, it sends the same
 * page request again through loadAdListPage; both failure callbacks do nothing.
 */
package com.drabevia.sdk.mdsdk;

class AuthRetryCallbackAlt implements CommonCallBack {

    final AdListLoadTask task;

    AuthRetryCallbackAlt(AdListLoadTask task) {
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
