package com.drabevia.sdk.mdsdk;

public interface AdResultCallback {
    void onResponse(ApiResponse response);
    void onError(Exception e);
}
