/*
 * Groups an invite code, verify code and mobile number, and optionally a real name and identity
 * number. Neither constructor takes a channel id as an argument; each reads it from DeviceUtils
 * instead.
 */
package com.briterex.zwyw.bean.request_bean;

import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.utils.DeviceUtils;

public class UploadGetFirstSignAwardBean extends UploadBaseInfoBean {
    private String realName;
    private String identityNumber;
    private String inviteCode;
    private String verifyCode;
    private String channelId;
    private String mobile;

    public UploadGetFirstSignAwardBean(String realName, String identityNumber, String inviteCode, String verifyCode, String mobile) {
        this.realName = realName;
        this.identityNumber = identityNumber;
        this.inviteCode = inviteCode;
        this.verifyCode = verifyCode;
        // Concatenating with an empty string stores the channel id as text whatever type
        // getChannelId returns; a null would become the text "null".
        this.channelId = "" + DeviceUtils.getChannelId(MyApplicationLike.getContext());
        this.mobile = mobile;
    }

    /**
     * Leaves realName and identityNumber null, but still fills channelId the same way.
     */
    public UploadGetFirstSignAwardBean(String inviteCode, String verifyCode, String mobile) {
        this.inviteCode = inviteCode;
        this.verifyCode = verifyCode;
        this.channelId = "" + DeviceUtils.getChannelId(MyApplicationLike.getContext());
        this.mobile = mobile;
    }
}
