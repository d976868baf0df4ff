package com.briterex.zwyw.utils;

/**
 * What RewardVideoManager reports about one reward video.
 */
public interface RewardAdListener {
    void onVideoStart();

    void onVideoClosed();

    void onVideoComplete();

    void onVideoRewarded();

    void onError(String msg);

    /**
     * The video is loaded; play it with RewardVideoManager.playRewardVideo.
     */
    void onFallbackToPlatform();

    /**
     * playRewardVideo found no loaded video that was not shown yet.
     */
    void onAdIdle();
}
