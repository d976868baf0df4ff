package com.drabevia.sdk.mdsdk;

public interface AppDownloadListener {
    void onDownloadStart(String taskId);

    void onDownloadSuccess(String taskId);

    void onDownloadFail(String taskId);

    void onProgressUpdate(String taskId, int progress);
}
