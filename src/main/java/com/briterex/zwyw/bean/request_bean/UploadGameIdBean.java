/*
 * Carries a single game id string with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadGameIdBean extends UploadBaseInfoBean {
    private String gameId;

    public UploadGameIdBean(String gameId) {
        this.gameId = gameId;
    }
}
