/*
 * Holds two string values, a reward money amount and a reward text, behind plain getters and
 * setters with no checks, so either stays null until set.
 */
package com.briterex.zwyw.bean.response_bean;

public class H5SmallGameLevelGetAwardBean {

    private String rewardMoney;
    private String rewardText;

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public String getRewardText() {
        return rewardText;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }
}
