/*
 * Holds one card's display and amount values. Most fields have getters only, while rewardMoney,
 * status and pastTime also have setters, so only those three can be changed through this class's
 * methods. Money and rate values are Strings, so callers parse them before any arithmetic, and
 * unset ints read as 0.
 */
package com.briterex.zwyw.bean.response_bean;

public class MyCardBean {
    private String cardImg;
    private String rewardRate;
    private String title;
    private int useRange;
    private String useRangeText;
    private int useType;
    private int isToday;
    private String rewardMoney;
    private int status;
    private int taskId;
    /**
     * pastTime is a String; no parsing or date logic happens in this class.
     */
    private String pastTime;

    public String getCardImg() {
        return cardImg;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public int getUseRange() {
        return useRange;
    }

    public String getRewardRate() {
        return rewardRate;
    }

    public String getUseRangeText() {
        return useRangeText;
    }

    public int getUseType() {
        return useType;
    }

    public int getIsToday() {
        return isToday;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPastTime() {
        return pastTime;
    }

    public void setPastTime(String pastTime) {
        this.pastTime = pastTime;
    }
}
