package com.drabevia.sdk.mdsdk;

/**
 * Result of an SDK request: onSuccess gets the response body, onFailure(String) a failure text
 * (for HTTP requests the status code), onFailure() a failure without text.
 */
public interface CommonCallBack {
    void onSuccess(String result);

    void onFailure(String message);

    void onFailure();
}
