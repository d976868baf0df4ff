/*
 * Carries the result of an update check: whether an update exists and whether it is forced, the
 * download link, the latest version as both a number and text, and a description, all read-only
 * through getters.
 */
package com.briterex.zwyw.bean.response_bean;

public class VersionUpdateBean {
    private String updateApkUrl;
    private int isUpdate;//是否有更新 1 有  0无
    private int isForcedUpdate;//是否强制更新 1 强制更新  0 非强制更新
    private String latestVersionStr;
    private int latestVersion;
    private String desc;

    public String getLatestVersionStr() {
        return latestVersionStr;
    }

    public int getLatestVersion() {
        return latestVersion;
    }

    public String getUpdateApkUrl() {
        return updateApkUrl;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public int getIsForcedUpdate() {
        return isForcedUpdate;
    }

    public String getDesc() {
        return desc;
    }
}
