/*
 * Carries a single int extend operation type with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadExtendOptTypeBean extends UploadBaseInfoBean {

    private int extendOptType;

    public UploadExtendOptTypeBean(int extendOptType) {
        this.extendOptType = extendOptType;
    }
}
