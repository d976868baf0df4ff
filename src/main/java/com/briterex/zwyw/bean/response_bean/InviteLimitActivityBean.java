/*
 * Holds an invite campaign's display texts, an image, an active count and a nested reward
 * configuration. Most fields have getters and setters, but stageText and inviteButtonText have
 * getters only. Nothing is computed, so missing objects and strings stay null and the count stays
 * 0.
 */
package com.briterex.zwyw.bean.response_bean;

import java.util.List;

public class InviteLimitActivityBean {

    private RewardConfigBean rewardConfig;
    private String activityImg;
    private int activeCount;
    private String stageText;
    private String inviteButtonText;

    public String getInviteButtonText() {
        return inviteButtonText;
    }

    public String getStageText() {
        return stageText;
    }

    /**
     * Declared after the first getters but an ordinary field like the rest, and null until set.
     */
    private List<String> descText;

    public RewardConfigBean getRewardConfig() {
        return rewardConfig;
    }

    public void setRewardConfig(RewardConfigBean rewardConfig) {
        this.rewardConfig = rewardConfig;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public int getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(int activeCount) {
        this.activeCount = activeCount;
    }

    public List<String> getDescText() {
        return descText;
    }

    public void setDescText(List<String> descText) {
        this.descText = descText;
    }

    /**
     * Every value here is a double with a getter only, including limitCount, which
     * InviteMainBean's config of the same name keeps as an int. A count read from here needs a
     * cast to int before use as a count or index.
     */
    public static class RewardConfigBean {
        private double rewardRule;
        private double regRewardMoney;
        private double taskRewardMoney;
        private double limitCount;
        private double taskRewardMoneyTotal;
        private double totalRewardMoney;

        public double getRewardRule() {
            return rewardRule;
        }

        public double getRegRewardMoney() {
            return regRewardMoney;
        }

        public double getTaskRewardMoney() {
            return taskRewardMoney;
        }

        public double getLimitCount() {
            return limitCount;
        }

        public double getTaskRewardMoneyTotal() {
            return taskRewardMoneyTotal;
        }

        public double getTotalRewardMoney() {
            return totalRewardMoney;
        }
    }
}
