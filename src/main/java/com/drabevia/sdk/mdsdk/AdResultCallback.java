/*
 * Reports a request's outcome: an ApiResponse, or the exception that ended it.
 */
package com.drabevia.sdk.mdsdk;

public interface AdResultCallback {
    void onSuccess(ApiResponse response);
    void onFailure(Exception e);
}
