package com.briterex.zwyw.bean.response_bean;

/**
 * Recommended task for a new user; a null appName means there is none.
 */
public class PeckTaskNewPersonBean {
    private int taskId;
    private int advertTypeId;
    private String appName;
    private String iconUrl;
    private RewardListBean rewardList;

    public int getTaskId() {
        return taskId;
    }

    public int getAdvertTypeId() {
        return advertTypeId;
    }

    public String getAppName() {
        return appName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public RewardListBean getRewardList() {
        return rewardList;
    }

    public static class RewardListBean {
        private String cardRewardMoney;
        private String markwords;

        public String getCardRewardMoney() {
            return cardRewardMoney;
        }

        public String getMarkwords() {
            return markwords;
        }
    }
}
