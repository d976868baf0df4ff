/*
 * Pairs a game id with a string of local data, both stored exactly as passed.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadGameIdAndDataBean extends UploadBaseInfoBean {

    private String gameId;
    private String localData;

    public UploadGameIdAndDataBean(String gameId, String localData) {
        this.gameId = gameId;
        this.localData = localData;
    }
}
