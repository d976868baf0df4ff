package com.briterex.zwyw.bean.response_bean;

/**
 * Login result: the account's state decides where LoginActivity goes next.
 */
public class LoginSuccessBean {

    private int isBindMobile; // 1 = a phone number is bound
    private int isBindLabel; // 1 = interest labels not chosen yet, 2 = chosen
    private int isBindInvite;
    private String headimgUrl;
    private String nickName;

    public int getIsBindMobile() {
        return isBindMobile;
    }

    public int getIsBindLabel() {
        return isBindLabel;
    }

    public int getIsBindInvite() {
        return isBindInvite;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public String getNickName() {
        return nickName;
    }
}
