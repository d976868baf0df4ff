package com.briterex.zwyw.bean.response_bean;

/**
 * Withdrawal result: status 1 is success, otherwise errmsg says why.
 */
public class WithdrawalSuccessBean {
    private int status;
    private String errmsg;
    private String encashCountText;

    public int getStatus() {
        return status;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getEncashCountText() {
        return encashCountText;
    }
}
