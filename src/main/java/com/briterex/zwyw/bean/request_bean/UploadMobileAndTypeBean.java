/*
 * Pairs a mobile number with an SMS type string, plus the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadMobileAndTypeBean extends UploadBaseInfoBean {
    private String mobile;
    private String smsType;
    public UploadMobileAndTypeBean(String mobile, String smsType) {
        this.mobile = mobile;
        this.smsType = smsType;
    }
}
