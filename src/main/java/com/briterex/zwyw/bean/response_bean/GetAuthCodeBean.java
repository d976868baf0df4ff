package com.briterex.zwyw.bean.response_bean;

/**
 * Result of a verification code or bind request: status 1 is success, otherwise errmsg says why.
 */
public class GetAuthCodeBean {
    private int status;
    private String errmsg;

    public int getStatus() {
        return status;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
