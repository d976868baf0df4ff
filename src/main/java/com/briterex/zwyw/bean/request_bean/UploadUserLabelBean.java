/*
 * Carries a single labelIds string with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadUserLabelBean extends UploadBaseInfoBean {

    private String labelIds;

    public UploadUserLabelBean(String labelIds) {
        this.labelIds = labelIds;
    }
}
