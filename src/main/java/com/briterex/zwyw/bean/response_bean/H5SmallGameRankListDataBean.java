package com.briterex.zwyw.bean.response_bean;

import java.util.List;

/**
 * One page of an H5 game ranking plus the user's own entry; a null headImgUrl in myScore means
 * the user has no entry.
 */
public class H5SmallGameRankListDataBean {
    private List<MyScoreBean> rankList;
    private MyScoreBean myScore;

    public List<MyScoreBean> getRankList() {
        return rankList;
    }

    public MyScoreBean getMyScore() {
        return myScore;
    }

    public static class MyScoreBean {
        private String headImgUrl;
        private String nickName;
        private String rankNum;
        private String score;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRankNum() {
            return rankNum;
        }

        public String getScore() {
            return score;
        }
    }
}
