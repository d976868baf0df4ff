/*
 * Holds a flat set of amount strings, counters, int flags and texts. It also holds two objects
 * typed by QuestionAnswerBean and one RankTextBean. The outer class has no setters, so its fields
 * are only read. Of the types here, only the nested RankTextBean can be written to and rebuilt
 * from an Android Parcel; the outer class does not implement Parcelable.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskGetAwardBean {

    private int sendRewardType;
    private String activityRewardMoney; //奖励
    private String banlanceRewardMoney; //剩余金额
    private String balance;
    private int leftEncashOneCount;  //今日可提现次数
    private String encashText;  //提现文案
    private int leftOneEncashReceiveCount; //今日可领取次数
    private int isPeck; //是否为拼量任务
    /**
     * Null when unset; callers must check it before reading from it.
     */
    private QuestionAnswerBean.NewUserUnLimitPop newUserUnLimitPop;//限时新人任务
    /**
     * An unset value reads 0, which matches neither of the two codes noted beside it. A test for 1
     * and a test for not-2 therefore disagree on a missing value.
     */
    private int isUseRealTimeCard;//是否返回立即使用按钮 2否 1是
    private QuestionAnswerBean.RealTimeCardPopBean realTimeCardPop;//立即使用卡片

    public QuestionAnswerBean.NewUserUnLimitPop getNewUserUnLimitPop() {
        return newUserUnLimitPop;
    }

    public int getIsUseRealTimeCard() {
        return isUseRealTimeCard;
    }

    public QuestionAnswerBean.RealTimeCardPopBean getRealTimeCardPop() {
        return realTimeCardPop;
    }

    public String getEncashText() {
        return encashText;
    }

    public int getLeftOneEncashReceiveCount() {
        return leftOneEncashReceiveCount;
    }

    /**
     * Fields here and below are declared between methods. The order of declarations has no effect
     * on how the getters behave.
     */
    private String reciveTime;
    private int ruleId;
    private String dailyReward;
    private int cplRewardDimensionId;


    private int firstCplReward;
    private RankTextBean rankText;


    private int rechargeCount;
    private String rechargeText;
    private int successCount;
    private String psText;
    private int activityId;

    private String cardRewardMoney;//立即使用
    private int cardCount;

    public String getCardRewardMoney() {
        return cardRewardMoney;
    }

    public int getIsPeck() {
        return isPeck;
    }

    public int getCardCount() {
        return cardCount;
    }

    public int getFirstCplReward() {
        return firstCplReward;
    }

    public RankTextBean getRankText() {
        return rankText;
    }

    public int getCplRewardDimensionId() {
        return cplRewardDimensionId;
    }

    public int getRechargeCount() {
        return rechargeCount;
    }

    public String getRechargeText() {
        return rechargeText;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public String getPsText() {
        return psText;
    }

    public int getActivityId() {
        return activityId;
    }

    public int getSendRewardType() {
        return sendRewardType;
    }

    public String getActivityRewardMoney() {
        return activityRewardMoney;
    }

    public String getBanlanceRewardMoney() {
        return banlanceRewardMoney;
    }

    public String getBalance() {
        return balance;
    }

    public int getLeftEncashOneCount() {
        return leftEncashOneCount;
    }

    public String getDailyReward() {
        return dailyReward;
    }

    public String getReciveTime() {
        return reciveTime;
    }

    public int getRuleId() {
        return ruleId;
    }

    /**
     * Its only constructor is protected and takes a Parcel. Outside this package and its
     * subclasses, instances are created through CREATOR.
     */
    public static class RankTextBean implements Parcelable {
        /**
         * Reads firtMoney first, then lastMoney. writeToParcel writes them in the same order, and
         * changing the order on only one side swaps the two values when read back.
         */
        protected RankTextBean(Parcel in) {
            firtMoney = in.readString();
            lastMoney = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild objects from a Parcel. newArray
         * only allocates an array of the given size, filled with nulls.
         */
        public static final Creator<RankTextBean> CREATOR = new Creator<RankTextBean>() {
            @Override
            public RankTextBean createFromParcel(Parcel in) {
                return new RankTextBean(in);
            }

            @Override
            public RankTextBean[] newArray(int size) {
                return new RankTextBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcelled data holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(firtMoney);
            dest.writeString(lastMoney);
        }

        public String getFirtMoney() {
            return firtMoney;
        }

        public void setFirtMoney(String firtMoney) {
            this.firtMoney = firtMoney;
        }

        public String getLastMoney() {
            return lastMoney;
        }

        public void setLastMoney(String lastMoney) {
            this.lastMoney = lastMoney;
        }

        private String firtMoney;
        private String lastMoney;

    }

    private String userPrice;

    public String getUserPrice() {
        return userPrice;
    }
}
