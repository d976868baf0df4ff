/*
 * Holds one entry with launch fields, play counters, reward and received totals, an upper-limit
 * flag, a new flag and a list of reward tiers. Both classes only store and return values, with no
 * checks or derived results. RewardListBean keeps all five of its fields as Strings. isNew has
 * only a getter, so it stays 0 unless written reflectively.
 */
package com.briterex.zwyw.bean.response_bean;

import java.util.List;

public class H5SmallGameAllLevelBean {

    /**
     * id is a String here while H5SmallGameBean's entries use an int, so matching an entry across
     * the two needs Integer.parseInt or String.valueOf.
     */
    private String id;
    private String name;
    private String iconPath;
    private String openUrl;
    /**
     * rewardType is text here rather than an int, so comparisons must use equals, not ==.
     */
    private String rewardType;
    private int hasPlayed;
    private int playUser;
    /**
     * The totals and the formatted text variant are separate fields; setting one never updates
     * another.
     */
    private String totalRewardMoney;
    private String totalReceiveMoney;
    private String totalReceiveMoneyText;
    /**
     * An int flag with no range check; it reads 0 until set.
     */
    private int isRewardUpper;
    /**
     * Null until set; the setter keeps the caller's list reference without copying.
     */
    private List<RewardListBean> rewardList;
    private int isNew;

    public int getIsNew() {
        return isNew;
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

    public int getHasPlayed() {
        return hasPlayed;
    }

    public void setHasPlayed(int hasPlayed) {
        this.hasPlayed = hasPlayed;
    }

    public int getPlayUser() {
        return playUser;
    }

    public void setPlayUser(int playUser) {
        this.playUser = playUser;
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

    public String getTotalReceiveMoneyText() {
        return totalReceiveMoneyText;
    }

    public void setTotalReceiveMoneyText(String totalReceiveMoneyText) {
        this.totalReceiveMoneyText = totalReceiveMoneyText;
    }

    public int getIsRewardUpper() {
        return isRewardUpper;
    }

    public void setIsRewardUpper(int isRewardUpper) {
        this.isRewardUpper = isRewardUpper;
    }

    public List<RewardListBean> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<RewardListBean> rewardList) {
        this.rewardList = rewardList;
    }

    public static class RewardListBean {

        private String id;
        /**
         * conditionScore is text, so String.compareTo compares characters and ranks "100" before
         * "90"; numeric thresholds must be parsed before comparing.
         */
        private String conditionScore;
        private String rewardMoney;
        private String receiveStatus;
        /**
         * createTime is a String here, unlike the int createTime in H5SmallGameBean's entries.
         */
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
