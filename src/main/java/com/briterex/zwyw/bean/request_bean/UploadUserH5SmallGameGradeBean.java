/*
 * Pairs a game id with a score, both strings, plus the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadUserH5SmallGameGradeBean extends UploadBaseInfoBean {

    private String gameId;
    private String score;

    public UploadUserH5SmallGameGradeBean(String gameId, String score) {
        this.gameId = gameId;
        this.score = score;
    }
}
