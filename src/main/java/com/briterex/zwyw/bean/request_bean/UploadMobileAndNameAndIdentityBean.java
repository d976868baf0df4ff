/*
 * Groups a mobile number, real name and identity number as strings, in that constructor order,
 * alongside the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadMobileAndNameAndIdentityBean extends UploadBaseInfoBean {

    private String mobile;
    private String realName;
    private String identityNumber;

    public UploadMobileAndNameAndIdentityBean(String mobile, String realName, String identityNumber) {
        this.mobile = mobile;
        this.realName = realName;
        this.identityNumber = identityNumber;
    }
}
