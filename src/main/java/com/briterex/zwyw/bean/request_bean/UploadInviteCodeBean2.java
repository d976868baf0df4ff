/*
 * Holds the same four strings as UploadInviteCodeBean, except that the code field is named
 * verifyCode rather than authCode.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadInviteCodeBean2 extends UploadBaseInfoBean {

    private String mobile;
    private String verifyCode;
    private String channelId;
    private String inviteCode;

    public UploadInviteCodeBean2(String mobile, String verifyCode, String channelId, String inviteCode) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
        this.channelId = channelId;
        this.inviteCode = inviteCode;
    }
}
