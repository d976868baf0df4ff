/*
 * Carries a bill detail type and source as strings, with the page number and page size as ints.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadBillDetailBean extends UploadBaseInfoBean {

    private String type;
    private String source;
    private int page;
    private int pageSize;

    public UploadBillDetailBean(String type, String source, int page, int pageSize) {
        this.type = type;
        this.source = source;
        this.page = page;
        this.pageSize = pageSize;
    }
}
