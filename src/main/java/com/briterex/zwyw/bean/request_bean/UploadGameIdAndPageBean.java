/*
 * Carries a type, page number, page size and game id, stored in that constructor order alongside
 * the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadGameIdAndPageBean extends UploadBaseInfoBean {

    private int type;
    private int page;
    private int pageSize;
    private String gameId;

    public UploadGameIdAndPageBean(int type, int page, int pageSize, String gameId) {
        this.type = type;
        this.page = page;
        this.pageSize = pageSize;
        this.gameId = gameId;
    }
}
