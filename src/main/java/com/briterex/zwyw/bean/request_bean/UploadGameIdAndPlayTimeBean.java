/*
 * Pairs a game id with a play time, both strings, plus the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadGameIdAndPlayTimeBean extends UploadBaseInfoBean {

    private String gameId;
    private String playTime;

    public UploadGameIdAndPlayTimeBean(String gameId, String playTime) {
        this.gameId = gameId;
        this.playTime = playTime;
    }
}
