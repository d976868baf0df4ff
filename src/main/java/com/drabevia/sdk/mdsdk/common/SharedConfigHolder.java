/*
 * Keeps one process-wide DownloadInfo in a static field, plus two public static strings for the
 * top activity and package. Replacing the shared instance keeps the old download progress when the
 * new info has the same path. Nothing here sets topActivity or topPackage.
 */
package com.drabevia.sdk.mdsdk.common;

import com.drabevia.sdk.mdsdk.DownloadInfo;

/**
 * 用于传递不同应用下载完成后的路径和名称到安装应用界面
 */

public class SharedConfigHolder {

    public static String topActivity;
    public static String topPackage;
    //全局共享同一个实例，最新设置的生效
    private static DownloadInfo instance = new DownloadInfo();

    public static DownloadInfo getSharedInstance() {
        return instance;
    }

    //新实例会覆盖旧实例,如果和之前路径相同,则保留下载进度
    public static void setSharedInstance(DownloadInfo shareInfo) {
        try {
            if (instance != null) {
                if (shareInfo != null) {
                    // If the new info's path is null, equals throws; the catch logs it, the
                    // progress is not carried over, and the assignment below still replaces the
                    // instance. Passing null sets the instance to null, so getSharedInstance then
                    // returns null.
                    if (shareInfo.getPath().equals(instance.getPath())) {
                        shareInfo.setProgress(instance.getProgress());
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        instance = shareInfo;
    }



}
