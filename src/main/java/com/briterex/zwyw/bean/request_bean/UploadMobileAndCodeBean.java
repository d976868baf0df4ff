/*
 * Pairs a mobile number with an auth code, both strings, plus the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadMobileAndCodeBean extends UploadBaseInfoBean {
    private String mobile;
    private String authCode;

    public UploadMobileAndCodeBean(String mobile, String authCode) {
        this.mobile = mobile;
        this.authCode = authCode;
    }
}
