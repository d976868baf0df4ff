/*
 * Carries a single int status with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadStatusBean extends UploadBaseInfoBean {

    private int status;

    public UploadStatusBean(int status) {
        this.status = status;
    }
}
