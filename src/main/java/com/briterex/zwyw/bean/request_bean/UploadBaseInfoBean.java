/*
 * Superclass of the other beans here: its no-argument constructor reads device identifiers, the
 * app and OS versions and a stored oaid into protected fields. Java runs it before each subclass
 * constructor body, so every subclass instance holds these values as they were when it was built.
 */
package com.briterex.zwyw.bean.request_bean;

import android.os.Build;

import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.net.api.UrlConfig;
import com.briterex.zwyw.utils.DeviceUtils;
import com.briterex.zwyw.utils.PrefsUtil;

public class UploadBaseInfoBean {
    protected String imei;
    protected String uuid;
    protected String appVersion;
    protected String systemVersion;
    protected String imeiAll;
    protected String appVersionNo;//应用的版本
    protected String oaid;

    public UploadBaseInfoBean() {
        this.imei = DeviceUtils.getImei(MyApplicationLike.getContext());
        this.uuid = DeviceUtils.getUuid(MyApplicationLike.getContext());
        this.appVersion = MyApplicationLike.versionCode;
        String versionRelease = Build.VERSION.RELEASE;
        this.systemVersion = versionRelease;
        this.imeiAll = DeviceUtils.getImeiAll(MyApplicationLike.getContext());
        this.appVersionNo = UrlConfig.sCurrentVersionNo;
        // Concatenating with an empty string turns whatever getData returns into text, so a null
        // result would be stored as the literal "null" rather than null.
        this.oaid = "" + PrefsUtil.getData("oaid", "");
    }
}
