/*
 * Carries a single int sign id with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadSignIdBean extends UploadBaseInfoBean {
    private int signId; //传签到id

    public UploadSignIdBean(int signId) {
        this.signId = signId;
    }
}
