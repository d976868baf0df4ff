/*
 * Carries an isNew int and a mobile number, and optionally an auth code; the two-argument
 * constructor leaves authCode null.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadIsNewAndMobileBean extends UploadBaseInfoBean {
    private int isNew;
    private String mobile;
    private String authCode;

    public UploadIsNewAndMobileBean(int isNew, String mobile) {
        this.isNew = isNew;
        this.mobile = mobile;
    }

    public UploadIsNewAndMobileBean(int isNew, String mobile, String authCode) {
        this.isNew = isNew;
        this.mobile = mobile;
        this.authCode = authCode;
    }
}
