/*
 * Carries one app's package name, display name, system flag, first install time and last update
 * time, on top of the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadAppInfoBean extends UploadBaseInfoBean {

    private String appPackageName;
    private String appName;
    private String isSystem;
    private String firstInstallTime;
    private String lastUpdateTime;

    /**
     * Each value is stored exactly as passed, so callers must turn the system flag and both times
     * into strings before calling.
     */
    public UploadAppInfoBean(String appPackageName, String appName, String isSystem,
                             String firstInstallTime, String lastUpdateTime) {
        this.appPackageName = appPackageName;
        this.appName = appName;
        this.isSystem = isSystem;
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
    }
}
