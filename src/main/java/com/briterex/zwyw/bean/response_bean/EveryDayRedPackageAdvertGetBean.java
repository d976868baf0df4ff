/*
 * Holds one rewardMoney string with a getter and setter; the amount stays text and is never parsed
 * into a number here.
 */
package com.briterex.zwyw.bean.response_bean;

public class EveryDayRedPackageAdvertGetBean {
    private String rewardMoney;

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

}
