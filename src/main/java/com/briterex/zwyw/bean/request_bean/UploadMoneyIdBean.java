/*
 * Carries a single int money id with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadMoneyIdBean extends UploadBaseInfoBean {
    private int moneyId;

    public UploadMoneyIdBean(int moneyId) {
        this.moneyId = moneyId;
    }
}
