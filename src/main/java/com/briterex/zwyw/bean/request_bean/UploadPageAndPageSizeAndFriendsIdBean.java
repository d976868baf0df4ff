/*
 * Carries a page number, page size and friend id, all ints and in that constructor order.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadPageAndPageSizeAndFriendsIdBean extends UploadBaseInfoBean {
    private int page;
    private int pageSize;
    private int friendsId;

    public UploadPageAndPageSizeAndFriendsIdBean(int page, int pageSize, int friendsId) {
        this.page = page;
        this.pageSize = pageSize;
        this.friendsId = friendsId;
    }
}
