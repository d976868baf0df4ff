/*
 * Carries a single int type with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadTypeBean extends UploadBaseInfoBean {

    private int type;

    public UploadTypeBean(int type) {
        this.type = type;
    }
}
