package com.drabevia.sdk.mdsdk;

public interface RewardListener {
    void doTaskSuccess(String packageName);

    void doTaskFail(String message);
}
