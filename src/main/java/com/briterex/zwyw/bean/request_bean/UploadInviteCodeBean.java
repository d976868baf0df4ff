/*
 * Groups a mobile number, auth code, channel id and invite code, all strings. Unlike
 * UploadGetFirstSignAwardBean, it takes channelId from the caller instead of reading it from the
 * device.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadInviteCodeBean extends UploadBaseInfoBean {

    private String mobile;
    private String authCode;
    private String channelId;
    private String inviteCode;

    public UploadInviteCodeBean(String mobile, String authCode, String channelId, String inviteCode) {
        this.mobile = mobile;
        this.authCode = authCode;
        this.channelId = channelId;
        this.inviteCode = inviteCode;
    }
}
