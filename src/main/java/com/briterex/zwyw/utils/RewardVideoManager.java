package com.briterex.zwyw.utils;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads and plays reward videos through the GDT SDK, one video per ad platform, and passes the
 * SDK's callbacks on to a RewardAdListener.
 */
public class RewardVideoManager {

    private static final Map<Integer, Video> videos = new HashMap<>();

    /**
     * Loads the video for advertCode; once it is cached the listener's onFallbackToPlatform asks
     * for playRewardVideo.
     */
    public static void loadRewardVideo(int advertPlatform, Activity activity, String advertCode, RewardAdListener listener) {
        Video video = new Video(advertPlatform, listener);
        video.ad = new RewardVideoAD(activity, advertCode, video);
        videos.put(advertPlatform, video);
        video.ad.loadAD();
    }

    /**
     * Shows the platform's loaded video; onAdIdle when there is none left to show.
     */
    public static void playRewardVideo(int advertPlatform, Activity activity) {
        Video video = videos.get(advertPlatform);
        if (video == null) {
            return;
        }
        if (video.ad.hasShown()) {
            video.listener.onAdIdle();
        } else {
            video.ad.showAD();
        }
    }

    private static class Video implements RewardVideoADListener {
        private final int platform;
        private final RewardAdListener listener;
        private RewardVideoAD ad;

        Video(int platform, RewardAdListener listener) {
            this.platform = platform;
            this.listener = listener;
        }

        @Override
        public void onADLoad() {
        }

        @Override
        public void onVideoCached() {
            listener.onFallbackToPlatform();
        }

        @Override
        public void onADShow() {
            listener.onVideoStart();
        }

        @Override
        public void onADExpose() {
        }

        @Override
        public void onReward(Map<String, Object> map) {
            listener.onVideoRewarded();
        }

        @Override
        public void onADClick() {
        }

        @Override
        public void onVideoComplete() {
            listener.onVideoComplete();
        }

        @Override
        public void onADClose() {
            // A closed video is done with; drop it unless a newer load replaced it already.
            if (videos.get(platform) == this) {
                videos.remove(platform);
            }
            listener.onVideoClosed();
        }

        @Override
        public void onError(AdError error) {
            if (videos.get(platform) == this) {
                videos.remove(platform);
            }
            listener.onError(error.getErrorMsg());
        }
    }
}
