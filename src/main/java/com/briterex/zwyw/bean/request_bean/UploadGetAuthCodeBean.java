/*
 * Groups an encash type, SMS type, real name, identity number and mobile number, with an optional
 * money id that only the six-argument constructor sets.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadGetAuthCodeBean extends UploadBaseInfoBean {

    private String encashType;
    private String smsType;
    private String realName;
    private String identityNumber;
    private String moneyId;
    private String mobile;

    /**
     * Leaves moneyId null; mobile is the fifth argument here.
     */
    public UploadGetAuthCodeBean(String encashType, String smsType, String realName, String identityNumber, String mobile) {
        this.encashType = encashType;
        this.smsType = smsType;
        this.realName = realName;
        this.identityNumber = identityNumber;
        this.mobile = mobile;
    }

    /**
     * Same as the five-argument form, but moneyId comes before mobile, so mobile moves to the
     * sixth position.
     */
    public UploadGetAuthCodeBean(String encashType, String smsType, String realName, String identityNumber,
                                 String moneyId,String mobile) {
        this.encashType = encashType;
        this.smsType = smsType;
        this.realName = realName;
        this.identityNumber = identityNumber;
        this.moneyId = moneyId;
        this.mobile = mobile;
    }
}
