package com.briterex.zwyw.bean.request_bean;

/**
 * Paged query.
 */
public class UploadPageAndPageSizeBean extends UploadBaseInfoBean {
    private int page;
    private int pageSize;

    public UploadPageAndPageSizeBean(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }
}
