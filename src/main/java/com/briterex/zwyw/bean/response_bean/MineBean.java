/*
 * Holds a user profile response: identity, wallet and reward figures as text, status codes as
 * ints, in-progress tasks, activity lists and level data. getIsBindCardId turns the bind code into
 * a boolean, and every other accessor passes its value through unchanged. MyUnderWayBean and
 * IsHasRankRewardBean here are separate types from the same-named nested classes in
 * LeftAndRightPlayMainBean, and the in-progress task fields differ. Lists are stored and returned
 * by reference and read null when never set.
 */
package com.briterex.zwyw.bean.response_bean;

import com.briterex.zwyw.bean.utils_bean.ActivityListBean;
import com.briterex.zwyw.bean.utils_bean.ActivityListNewBean;

import java.util.List;

public class MineBean {
    private int userId;
    private String nickName; //昵称
    private String headimgUrl; //用户头像
    /**
     * No getter exposes the raw code; callers see only the boolean, so any value other than 2
     * reads as false.
     */
    private int isBindCardId;//是否绑卡(1-未绑定 2-已绑定)
    private String mobile;//手机号
    private int isHasRedOrEnergy;//体力值(1 无 2 有)
    private String balance; // 钱包余额
    private String income; // 今日收益
    private IsHasRankRewardBean isHasRankReward;
    private int myUnderWayCount; //进行中任务数量
    private List<MyUnderWayBean> myUnderWay;//进行中任务列表
    private int role;//0-普通，1-会员,2-副团长，3-团长
    private int isFirstSignStatus;
    /**
     * activityList has only a getter, while activityListNew, declared further down, has both; they
     * are separate fields with different element types and neither is derived from the other.
     */
    private List<ActivityListBean> activityList; //根据标签分类的活动列表
    /**
     * activityRewardMoney, activityRedRewardMoney, totalCardMoney and minEncashMoney are text like
     * balance and income, so they must be parsed before any arithmetic or comparison.
     */
    private  String activityRewardMoney; //累计返现
    private  String activityRedRewardMoney; //累计红包返现
    private  int downgrade; //降级标注
    private  String totalCardMoney; //保资金卡等值
    private  String minEncashMoney; //最低提现
    private int inviteActivityBannerStatus;//登录页banner显示标识
    private int inviteRealtionCount;//邀请下级人数
    private int floatingWindow;//浮窗展示，0-无 1-有福利卡 2-有 3-7-2导流活动
    private int floatingWindowCardNum;//福利卡数量
    /**
     * Null when never set, so check before reading its fields; every value inside LevelDataBean is
     * a String.
     */
    private LevelDataBean levelData;
    private String inviteConfig;

    public String getInviteConfig() {
        return inviteConfig;
    }

    public LevelDataBean getLevelData() {
        return levelData;
    }

    public String getTotalCardMoney() {
        return totalCardMoney;
    }

    public int getFloatingWindow() {
        return floatingWindow;
    }

    public int getFloatingWindowCardNum() {
        return floatingWindowCardNum;
    }

    public int getInviteActivityBannerStatus() {
        return inviteActivityBannerStatus;
    }

    public String getActivityRedRewardMoney() {
        return activityRedRewardMoney;
    }

    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    public int getIsFirstSignStatus() {
        return isFirstSignStatus;
    }

    public String getActivityRewardMoney() {
        return activityRewardMoney;
    }

    public IsHasRankRewardBean getIsHasRankReward() {
        return isHasRankReward;
    }

    /**
     * True when the identity card is bound (2); 1 (not bound) and a missing field (0) give false.
     */
    public boolean getIsBindCardId() {
        return 2==isBindCardId;
    }

    public String getMobile() {
        return mobile;
    }

    public int getIsHasRedOrEnergy() {
        return isHasRedOrEnergy;
    }

    public int getRole() {
        return role;
    }

    public int getDowngrade() {
        return downgrade;
    }

    public int getInviteRealtionCount() {
        return inviteRealtionCount;
    }

    public String getMinEncashMoney() {
        return minEncashMoney;
    }

    public void setMinEncashMoney(String minEncashMoney) {
        this.minEncashMoney = minEncashMoney;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public void setHeadimgUrl(String headimgUrl) {
        this.headimgUrl = headimgUrl;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public int getMyUnderWayCount() {
        return myUnderWayCount;
    }

    public void setMyUnderWayCount(int myUnderWayCount) {
        this.myUnderWayCount = myUnderWayCount;
    }

    public List<MyUnderWayBean> getMyUnderWay() {
        return myUnderWay;
    }

    public void setMyUnderWay(List<MyUnderWayBean> myUnderWay) {
        this.myUnderWay = myUnderWay;
    }

    /**
     * Declared among the methods rather than with the other fields, but it is an ordinary instance
     * field like them.
     */
    private List<ActivityListNewBean> activityListNew;

    public List<ActivityListNewBean> getActivityListNew() {
        return activityListNew;
    }

    public void setActivityListNew(List<ActivityListNewBean> activityListNew) {
        this.activityListNew = activityListNew;
    }

    /**
     * Differs from LeftAndRightPlayMainBean.MyUnderWayBean: it adds startDate and itemName and
     * lacks markedWords, rewardMoney, lprpPrice, leftDays and leftTime, so a list of one cannot be
     * used as a list of the other.
     */
    public static class MyUnderWayBean {

        private int dataId;
        private int itemId;
        private int taskId;
        private int advertTypeId;
        private String appName;
        private String sumRewardMoney;
        /**
         * Kept as text; nothing here parses it into a date.
         */
        private String startDate;
        private int status;
        private int subStatus;
        private String itemName;
        private String iconUrl;
        private String playCase;

        public int getDataId() {
            return dataId;
        }

        public void setDataId(int dataId) {
            this.dataId = dataId;
        }

        public int getAdvertTypeId() {
            return advertTypeId;
        }

        public void setAdvertTypeId(int advertTypeId) {
            this.advertTypeId = advertTypeId;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getSumRewardMoney() {
            return sumRewardMoney;
        }

        public void setSumRewardMoney(String sumRewardMoney) {
            this.sumRewardMoney = sumRewardMoney;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSubStatus() {
            return subStatus;
        }

        public void setSubStatus(int subStatus) {
            this.subStatus = subStatus;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getPlayCase() {
            return playCase;
        }

        public void setPlayCase(String playCase) {
            this.playCase = playCase;
        }
    }

    /**
     * Same three fields as LeftAndRightPlayMainBean.IsHasRankRewardBean but a distinct type, so
     * moving data between them means copying it field by field.
     */
    public static class IsHasRankRewardBean {

        private int randNum;
        private String rewardMoney;
        private String stageText;//阶段

        public String getStageText() {
            return stageText;
        }

        public int getRandNum() {
            return randNum;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }
    }

    /**
     * Getter-only level record. level, conditionType, conditionMoney, income and
     * diffNextLevelMoney are all Strings, so numeric checks against balance need parsing, and each
     * reads null unless filled by direct field access.
     */
    public static class LevelDataBean{

        private String level;
        private String levelName;
        private String privilegeDesc;
        private String conditionType;
        private String conditionDesc;
        private String conditionMoney;
        /**
         * This income is a field of the level record and is stored separately from MineBean's
         * top-level income; the two can differ.
         */
        private String income;
        private String diffNextLevelMoney;

        public String getLevel() {
            return level;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getPrivilegeDesc() {
            return privilegeDesc;
        }

        public String getConditionType() {
            return conditionType;
        }

        public String getConditionDesc() {
            return conditionDesc;
        }

        public String getConditionMoney() {
            return conditionMoney;
        }

        public String getIncome() {
            return income;
        }

        public String getDiffNextLevelMoney() {
            return diffNextLevelMoney;
        }
    }
}
