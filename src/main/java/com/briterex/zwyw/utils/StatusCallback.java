package com.briterex.zwyw.utils;

/**
 * Callback carrying a single integer status code; the meaning of the codes is set by the callers.
 */
public interface StatusCallback {
    /**
     * @param statusType    状态类型
     */
    void onStatus(int statusType);
}
