package com.briterex.zwyw.net.net_utils;

/**
 * Progress of a file download: bytes read so far (done is true once the whole body is read).
 */
public interface DownloadFileListener {

    long onProgress(long written, boolean done);

    void downloadFinish();

    void downloadFail(String error);
}
