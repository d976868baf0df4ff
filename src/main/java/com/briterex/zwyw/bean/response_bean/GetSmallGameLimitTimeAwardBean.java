/*
 * Read-only reward text: with no setter, it stays null unless written reflectively.
 */
package com.briterex.zwyw.bean.response_bean;

public class GetSmallGameLimitTimeAwardBean {

    private String rewardMoney;

    public String getRewardMoney() {
        return rewardMoney;
    }
}
