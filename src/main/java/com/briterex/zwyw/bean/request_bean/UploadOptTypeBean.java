/*
 * Carries an operation type with optional paging and an int labels id; each longer constructor
 * adds fields in order, and any field it does not take stays 0.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadOptTypeBean extends UploadBaseInfoBean {
    private int optType;
    private int page;
    private int pageSize;
    private int labelsId;

    /**
     * Leaves page, pageSize and labelsId at 0.
     */
    public UploadOptTypeBean(int optType) {
        this.optType = optType;
    }

    public UploadOptTypeBean(int optType, int page, int pageSize) {
        this.optType = optType;
        this.page = page;
        this.pageSize = pageSize;
    }

    public UploadOptTypeBean(int optType, int page, int pageSize, int labelsId) {
        this.optType = optType;
        this.page = page;
        this.pageSize = pageSize;
        this.labelsId = labelsId;
    }
}
