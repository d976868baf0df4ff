/*
 * Pairs a labels id string with an int page number, plus the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadLabelIdAndPageBean extends UploadBaseInfoBean {
    private String labelsId;
    private int page;
    public UploadLabelIdAndPageBean(String labelsId, int page) {
        this.labelsId = labelsId;
        this.page = page;
    }
}
