/*
 * Carries a type, page number and page size as ints, in that constructor order.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadTypeAndPage extends UploadBaseInfoBean {

    private int type;
    private int page;
    private int pageSize;

    public UploadTypeAndPage(int type, int page, int pageSize) {
        this.type = type;
        this.page = page;
        this.pageSize = pageSize;
    }
}
