package com.briterex.zwyw.bean.response_bean;

/**
 * One ranked H5 mini game. startVal is the number of top places that are rewarded.
 */
public class AllRankH5SmallGameDataBean {
    private String id;
    private String name;
    private String iconPath;
    private String openUrl;
    private String isLandScape;
    private String rewardType;
    private int startVal;
    private String totalRewardMoney;
    private int hasRuleAlert;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getIsLandScape() {
        return isLandScape;
    }

    public String getRewardType() {
        return rewardType;
    }

    public int getStartVal() {
        return startVal;
    }

    public String getTotalRewardMoney() {
        return totalRewardMoney;
    }

    public int getHasRuleAlert() {
        return hasRuleAlert;
    }
}
