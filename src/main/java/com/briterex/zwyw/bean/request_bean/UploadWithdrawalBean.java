/*
 * Carries six withdrawal values on top of whatever UploadBaseInfoBean holds, set only through the
 * constructor since this class has no setters.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadWithdrawalBean extends UploadBaseInfoBean {

    private String encashType;
    private String realName;
    private String identityNumber;
    private String moneyId;
    private String authCode;
    private String mobile;

    /**
     * Stores each argument as given with no checks, so null or empty values pass through
     * unchanged.
     */
    public UploadWithdrawalBean(String encashType,String realName,String identityNumber, String moneyId,String authCode,String mobile){
        this.encashType = encashType;
        this.realName = realName;
        this.identityNumber = identityNumber;
        this.moneyId = moneyId;
        this.authCode = authCode;
        this.mobile = mobile;
    }
}
