package com.briterex.zwyw.bean.response_bean;

/**
 * The user's best score in an H5 game and its rank; highGameRank is a numeric string.
 */
public class UserH5SmallGameHighScoreBean {
    private String highScore;
    private String highGameRank;

    public String getHighScore() {
        return highScore;
    }

    public String getHighGameRank() {
        return highGameRank;
    }
}
