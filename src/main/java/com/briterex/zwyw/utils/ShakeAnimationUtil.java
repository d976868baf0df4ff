/*
 * Builds a vertical shake animation that swings a view up and down along a sine curve over a
 * one-second run.
 */
package com.briterex.zwyw.utils;

import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public class ShakeAnimationUtil {
    private static boolean shaking;

    // 实现控件的上下晃动
    public static Animation shakeAnimation(int CycleTimes, int RepeatMode) {
        // Arguments are fromX, toX, fromY, toY in pixels. The CycleInterpolator makes CycleTimes
        // full swings per run, and the RepeatMode argument is used as the repeat count, so 2 plays
        // the run three times in all.
        Animation translateAnimation = new TranslateAnimation(0, 0, -7, 7);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        //重复次数
        translateAnimation.setRepeatCount(RepeatMode);
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
