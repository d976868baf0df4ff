/*
 * Groups a real name, identity number, mobile number and SMS type, all strings, set together by
 * the single constructor.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadVerifyBean extends UploadBaseInfoBean {
    private String realName;
    private String identityNumber;
    private String mobile;
    private String smsType;

    public UploadVerifyBean(String realName, String identityNumber, String mobile, String smsType) {
        this.realName = realName;
        this.identityNumber = identityNumber;
        this.mobile = mobile;
        this.smsType = smsType;
    }

}
