/*
 * Holds one game's launch data, reward totals, best score, a rule-alert flag and a list of reward
 * rules, with every value except that flag kept as a String. Both classes just store what they are
 * given, with no checks or computation. hasRuleAlert has only a getter, so it stays 0 unless
 * written reflectively, and rewardRule is null until set.
 */
package com.briterex.zwyw.bean.response_bean;

import java.util.List;

public class H5SmallGameLevelBean {

    private String id;
    private String name;
    private String iconPath;
    private String backgroundPath;
    private String openUrl;
    private String rewardType;
    /**
     * isLandScape is a String here but an int in H5SmallGameBean's entries, so it must be compared
     * with equals or parsed with Integer.parseInt, never checked with ==.
     */
    private String isLandScape;
    /**
     * The reward total and the received total are independent strings; no difference or percentage
     * is derived here.
     */
    private String totalRewardMoney;
    private String totalReceiveMoney;
    /**
     * highScore and RewardRuleBean.conditionScore are both text, so a numeric comparison needs
     * parsing first: compareTo ranks "1000" below "950".
     */
    private String highScore;
    private int hasRuleAlert;
    private List<RewardRuleBean> rewardRule;

    public int getHasRuleAlert() {
        return hasRuleAlert;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getBackgroundPath() {
        return backgroundPath;
    }

    public void setBackgroundPath(String backgroundPath) {
        this.backgroundPath = backgroundPath;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getIsLandScape() {
        return isLandScape;
    }

    public void setIsLandScape(String isLandScape) {
        this.isLandScape = isLandScape;
    }

    public String getTotalRewardMoney() {
        return totalRewardMoney;
    }

    public void setTotalRewardMoney(String totalRewardMoney) {
        this.totalRewardMoney = totalRewardMoney;
    }

    public String getTotalReceiveMoney() {
        return totalReceiveMoney;
    }

    public void setTotalReceiveMoney(String totalReceiveMoney) {
        this.totalReceiveMoney = totalReceiveMoney;
    }

    public String getHighScore() {
        return highScore;
    }

    public void setHighScore(String highScore) {
        this.highScore = highScore;
    }

    public List<RewardRuleBean> getRewardRule() {
        return rewardRule;
    }

    public void setRewardRule(List<RewardRuleBean> rewardRule) {
        this.rewardRule = rewardRule;
    }

    /**
     * Has the same five String fields as H5SmallGameAllLevelBean.RewardListBean but is a separate
     * type with no shared supertype, so moving a tier between the two means copying each field.
     */
    public static class RewardRuleBean {

        private String id;
        private String conditionScore;
        private String rewardMoney;
        /**
         * receiveStatus is a String, so checks against it use equals; its default is null, and
         * calling equals on a constant with a null argument returns false.
         */
        private String receiveStatus;
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConditionScore() {
            return conditionScore;
        }

        public void setConditionScore(String conditionScore) {
            this.conditionScore = conditionScore;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public String getReceiveStatus() {
            return receiveStatus;
        }

        public void setReceiveStatus(String receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
