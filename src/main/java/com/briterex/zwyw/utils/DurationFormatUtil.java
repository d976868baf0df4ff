/*
 * Turns a millisecond duration into an hours:minutes:seconds string, padding each field to at
 * least two digits.
 */
package com.briterex.zwyw.utils;

public class DurationFormatUtil {

    /**
     * 格式化时间，把毫秒转成 00:00:00 的格式
     */
    public static String formatDuration(long time) {
        // Milliseconds are truncated to whole seconds, so 3,725,999 ms gives 3725 s, which splits
        // into 1 h, 2 min and 5 s and prints as 01:02:05.
        int totalSecond = (int) (time / 1000);
        int hours = 0;
        int minutes = 0;
        int seconds;
        if (totalSecond >= 60 * 60) {
            // 计算小时
            hours = totalSecond / 3600;
            // 减去小时占用的时间，只保留计算完小时之后剩下的分钟和秒
            totalSecond -= (hours * 3600);
        }
        if (totalSecond >= 60) {
            // 计算分钟
            minutes = totalSecond / 60;
            // 减去分钟占用的时间，只保留计算完分钟之后剩下的秒
            totalSecond -= (minutes * 60);
        }
        seconds = totalSecond;
        // A negative input skips both branches, leaving hours and minutes at zero, and seconds are
        // clamped here, so any negative duration prints 00:00:00.
        if (seconds < 0) {
            seconds = 0;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Hours are not capped at 24, so 100 hours or more print with three or more digits.
        if (hours < 10) {
            stringBuilder.append("0");
            stringBuilder.append(hours);
            stringBuilder.append(":");
        } else {
            stringBuilder.append(hours);
            stringBuilder.append(":");
        }

        if (minutes < 10) {
            stringBuilder.append("0");
            stringBuilder.append(minutes);
            stringBuilder.append(":");
        } else {
            stringBuilder.append(minutes);
            stringBuilder.append(":");
        }

        if (seconds < 10) {
            stringBuilder.append("0");
            stringBuilder.append(seconds);
        } else {
            stringBuilder.append(seconds);
        }

        return stringBuilder.toString();
    }
}
