package com.briterex.zwyw.bean.response_bean;

/**
 * One friend row. rewardStatus 0 shows leftTimeText, 1 and 2 show the reward flag.
 */
public class MyFriendListBean {
    private String headimgUrl;
    private String nickName;
    private String leftTimeText;
    private int rewardStatus;

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLeftTimeText() {
        return leftTimeText;
    }

    public int getRewardStatus() {
        return rewardStatus;
    }

    public static class ItemListBean {
        private String iconUrl;

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
