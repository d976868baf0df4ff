/*
 * Holds the data for a daily red package sign-in screen: sign and money totals, today's and
 * tomorrow's reward configs, a per-day sign list, a list of conditions with progress values, and a
 * rank reward. There is no logic; every accessor returns or stores its field unchanged, so lists
 * come back as the same references that were set, and callers that change them change the bean.
 * Unlike EveryDayRedPackageGetBean it is not Parcelable, and its nested TodaySignConfigDataBean is
 * a separate type from the one of the same simple name there, so neither can be passed for the
 * other.
 */
package com.briterex.zwyw.bean.response_bean;

import java.util.List;

public class EveryDayRedPackageMainBean {

    /**
     * Totals and money amounts are kept as Strings, so any arithmetic or comparison needs the
     * caller to parse them and handle a null or malformed value.
     */
    private String totalSignDays;
    private String totalSignReward;
    private int userId;
    private String totalMoney;
    private TodaySignConfigDataBean todaySignConfigData;
    private TomorrowSignConfigDataBean tomorrowSignConfigData;
    /**
     * todaySignStatus is a plain int with both accessors; nothing here checks which values it
     * takes.
     */
    private int todaySignStatus;
    /**
     * Reading these before they are filled yields null rather than an empty list, and each int
     * field reads as 0.
     */
    private List<SignListBean> signList;
    private List<ConditionListBean> conditionList;
    private int cheatStatus;
    private int diffDays;
    /**
     * Separate from the optType held by each ConditionListBean; nothing here links the two.
     */
    private int optType;
    private IsHasRankRewardBean isHasRankReward;
    private int floatingWindow;
    private int floatingWindowCardNum;
    private int isCanRecive;
    private List<String> textList;

    private int isNew;
    private int signDays;
    /**
     * signDays and nowDays are ints held next to the String totalSignDays, and nothing here keeps
     * them consistent with it.
     */
    private int nowDays;

    public String getTotalSignDays() {
        return totalSignDays;
    }

    public String getTotalSignReward() {
        return totalSignReward;
    }

    public int getUserId() {
        return userId;
    }


    /**
     * cheatStatus through isCanRecive, along with totalSignDays, totalSignReward and userId, have
     * getters but no setters, so code using this class can only read them.
     */
    public int getCheatStatus() {
        return cheatStatus;
    }

    public int getDiffDays() {
        return diffDays;
    }

    public int getOptType() {
        return optType;
    }

    public IsHasRankRewardBean getIsHasRankReward() {
        return isHasRankReward;
    }

    public int getFloatingWindow() {
        return floatingWindow;
    }

    public int getFloatingWindowCardNum() {
        return floatingWindowCardNum;
    }

    public int getIsCanRecive() {
        return isCanRecive;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public int getNowDays() {
        return nowDays;
    }

    public void setNowDays(int nowDays) {
        this.nowDays = nowDays;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public TodaySignConfigDataBean getTodaySignConfigData() {
        return todaySignConfigData;
    }

    public void setTodaySignConfigData(TodaySignConfigDataBean todaySignConfigData) {
        this.todaySignConfigData = todaySignConfigData;
    }

    public TomorrowSignConfigDataBean getTomorrowSignConfigData() {
        return tomorrowSignConfigData;
    }

    public void setTomorrowSignConfigData(TomorrowSignConfigDataBean tomorrowSignConfigData) {
        this.tomorrowSignConfigData = tomorrowSignConfigData;
    }

    public int getTodaySignStatus() {
        return todaySignStatus;
    }

    public void setTodaySignStatus(int todaySignStatus) {
        this.todaySignStatus = todaySignStatus;
    }

    public List<SignListBean> getSignList() {
        return signList;
    }

    public void setSignList(List<SignListBean> signList) {
        this.signList = signList;
    }

    public List<ConditionListBean> getConditionList() {
        return conditionList;
    }

    public void setConditionList(List<ConditionListBean> conditionList) {
        this.conditionList = conditionList;
    }

    public List<String> getTextList() {
        return textList;
    }

    public void setTextList(List<String> textList) {
        this.textList = textList;
    }

    /**
     * Has the same reward fields as TomorrowSignConfigDataBean but is a distinct class, so a value
     * of one can't be assigned to the other; toAccountType has a getter only.
     */
    public static class TodaySignConfigDataBean {

        private int day;
        private String rewardMoney;

        public int getToAccountType() {
            return toAccountType;
        }

        private int toAccountType;
        /**
         * rewardProps and rewardPropsCount are ints while rewardPropsText is a String, so a count
         * and its display text are stored independently and can disagree.
         */
        private int rewardProps;
        private int rewardPropsCount;
        private String rewardPropsText;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public int getRewardProps() {
            return rewardProps;
        }

        public void setRewardProps(int rewardProps) {
            this.rewardProps = rewardProps;
        }

        public int getRewardPropsCount() {
            return rewardPropsCount;
        }

        public void setRewardPropsCount(int rewardPropsCount) {
            this.rewardPropsCount = rewardPropsCount;
        }

        public String getRewardPropsText() {
            return rewardPropsText;
        }

        public void setRewardPropsText(String rewardPropsText) {
            this.rewardPropsText = rewardPropsText;
        }
    }

    /**
     * Mirrors TodaySignConfigDataBean field for field; a change to one class is not picked up by
     * the other.
     */
    public static class TomorrowSignConfigDataBean {

        private int day;
        private String rewardMoney;
        private int rewardProps;
        private int rewardPropsCount;
        private String rewardPropsText;

        public int getToAccountType() {
            return toAccountType;
        }

        private int toAccountType;
        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public int getRewardProps() {
            return rewardProps;
        }

        public void setRewardProps(int rewardProps) {
            this.rewardProps = rewardProps;
        }

        public int getRewardPropsCount() {
            return rewardPropsCount;
        }

        public void setRewardPropsCount(int rewardPropsCount) {
            this.rewardPropsCount = rewardPropsCount;
        }

        public String getRewardPropsText() {
            return rewardPropsText;
        }

        public void setRewardPropsText(String rewardPropsText) {
            this.rewardPropsText = rewardPropsText;
        }
    }

    /**
     * One entry of the sign list; besides the reward fields it shares with the config beans it
     * adds startDate, subText, resultRewardMoney, leftTime and signStatus.
     */
    public static class SignListBean {

        private int day;
        private String rewardMoney;
        private int rewardProps;
        private int rewardPropsCount;
        private String rewardPropsText;
        private String startDate;
        private String subText;
        private String resultRewardMoney;
        /**
         * A long rather than an int, so a value past the int range survives; its unit is not fixed
         * by this class.
         */
        private long leftTime;

        private int signStatus;

        public int getToAccountType() {
            return toAccountType;
        }

        private int toAccountType;

        /**
         * resultRewardMoney, subText and toAccountType can be read but not set through this class,
         * while signStatus and leftTime have both accessors.
         */
        public String getResultRewardMoney() {
            return resultRewardMoney;
        }

        public long getLeftTime() {
            return leftTime;
        }

        public void setLeftTime(long leftTime) {
            this.leftTime = leftTime;
        }

        public void setSignStatus(int signStatus) {
            this.signStatus = signStatus;
        }

        public String getSubText() {
            return subText;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public int getRewardProps() {
            return rewardProps;
        }

        public void setRewardProps(int rewardProps) {
            this.rewardProps = rewardProps;
        }

        public int getRewardPropsCount() {
            return rewardPropsCount;
        }

        public void setRewardPropsCount(int rewardPropsCount) {
            this.rewardPropsCount = rewardPropsCount;
        }

        public String getRewardPropsText() {
            return rewardPropsText;
        }

        public void setRewardPropsText(String rewardPropsText) {
            this.rewardPropsText = rewardPropsText;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }

    /**
     * One condition row: text for title, subtitle and button, a reward amount, and progress held
     * as baseValue and nowValue.
     */
    public static class ConditionListBean {

        private String title;
        private String subTitle;
        private String rewardMoney;
        /**
         * Progress values are Strings, so showing progress as a ratio means parsing both and
         * guarding against null, non-numeric text, or a base of zero.
         */
        private String baseValue;
        private String nowValue;
        private String buttonText;
        private int status;
        private int optType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public String getBaseValue() {
            return baseValue;
        }

        public void setBaseValue(String baseValue) {
            this.baseValue = baseValue;
        }

        public String getNowValue() {
            return nowValue;
        }

        public void setNowValue(String nowValue) {
            this.nowValue = nowValue;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        /**
         * Returns the status stored by setStatus, or 0 if it was never set.
         */
        public int getStatus() {

            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOptType() {
            return optType;
        }

        public void setOptType(int optType) {
            this.optType = optType;
        }
    }

    /**
     * All three fields are read-only through this class, and getIsHasRankReward returns null
     * unless the outer field was filled.
     */
    public static class IsHasRankRewardBean {

        private String stageText;
        private String rewardMoney;
        private int randNum;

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
}
