/*
 * Holds four int counters, a nested config object and a list of card entries, and makes all three
 * classes Parcelable so the whole tree can cross an Android Parcel. The outer writeToParcel writes
 * the four ints, then hands the config to writeParcelable and the list to writeTypedList, and each
 * nested class writes its own fields. The matching constructors read everything back in the same
 * order. Each class's read order must mirror its write order, because Parcel values carry no
 * names.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewPeopleTaskDetailBean implements Parcelable {
    private int nowDays;
    private TodaySignConfigDataBean todaySignConfigData;
    private List<NewcomerGiftCardInfoBean> newcomerGiftCardInfo;
    private int isFirstSign;
    private int baseCount;
    private int viewCount;

    /**
     * Reads baseCount, viewCount, nowDays and isFirstSign first because writeToParcel writes them
     * first, not in declaration order. readParcelable needs a class loader to resolve the class
     * name that writeParcelable recorded, and TodaySignConfigDataBean's own loader can find that
     * nested class. createTypedArrayList calls NewcomerGiftCardInfoBean.CREATOR once per stored
     * element and returns a new ArrayList.
     */
    protected NewPeopleTaskDetailBean(Parcel in) {
        baseCount = in.readInt();
        viewCount = in.readInt();
        nowDays = in.readInt();
        isFirstSign = in.readInt();
        todaySignConfigData = in.readParcelable(TodaySignConfigDataBean.class.getClassLoader());
        newcomerGiftCardInfo = in.createTypedArrayList(NewcomerGiftCardInfoBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(baseCount);
        dest.writeInt(viewCount);
        dest.writeInt(nowDays);
        dest.writeInt(isFirstSign);
        // writeParcelable records the object's class name before its contents and accepts null, so
        // a missing config comes back as null from readParcelable.
        dest.writeParcelable(todaySignConfigData, flags);
        // writeTypedList writes the size and then each element. A null list is written as a marker
        // that createTypedArrayList turns back into null, and an empty list comes back as a new
        // empty list.
        dest.writeTypedList(newcomerGiftCardInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewPeopleTaskDetailBean> CREATOR = new Creator<NewPeopleTaskDetailBean>() {
        @Override
        public NewPeopleTaskDetailBean createFromParcel(Parcel in) {
            return new NewPeopleTaskDetailBean(in);
        }

        @Override
        public NewPeopleTaskDetailBean[] newArray(int size) {
            return new NewPeopleTaskDetailBean[size];
        }
    };

    /**
     * isFirstSign is the only outer field without a setter.
     */
    public int getIsFirstSign() {
        return isFirstSign;
    }

    public static class TodaySignConfigDataBean implements Parcelable {
        private int conditionCount;
        private int conditionType;
        private int day;
        private int oneEncashCount;
        private String rewardMoney;
        private String subText;

        /**
         * Reads day, rewardMoney, oneEncashCount, subText, conditionType and conditionCount,
         * mirroring writeToParcel rather than the field declaration order. Two strings sit between
         * the ints, so dropping or reordering one read shifts every later value.
         */
        protected TodaySignConfigDataBean(Parcel in) {
            day = in.readInt();
            rewardMoney = in.readString();
            oneEncashCount = in.readInt();
            subText = in.readString();
            conditionType = in.readInt();
            conditionCount = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(day);
            dest.writeString(rewardMoney);
            dest.writeInt(oneEncashCount);
            dest.writeString(subText);
            dest.writeInt(conditionType);
            dest.writeInt(conditionCount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readParcelable locates this field by name through reflection, so it must stay public,
         * static and named CREATOR.
         */
        public static final Creator<TodaySignConfigDataBean> CREATOR = new Creator<TodaySignConfigDataBean>() {
            @Override
            public TodaySignConfigDataBean createFromParcel(Parcel in) {
                return new TodaySignConfigDataBean(in);
            }

            @Override
            public TodaySignConfigDataBean[] newArray(int size) {
                return new TodaySignConfigDataBean[size];
            }
        };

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

        public int getOneEncashCount() {
            return oneEncashCount;
        }

        public void setOneEncashCount(int oneEncashCount) {
            this.oneEncashCount = oneEncashCount;
        }

        public String getSubText() {
            return subText;
        }

        public void setSubText(String subText) {
            this.subText = subText;
        }

        public int getConditionType() {
            return conditionType;
        }

        public void setConditionType(int conditionType) {
            this.conditionType = conditionType;
        }

        public int getConditionCount() {
            return conditionCount;
        }

        public void setConditionCount(int conditionCount) {
            this.conditionCount = conditionCount;
        }
    }

    /**
     * Two strings per card, written and read as subTitle then rewardMoney; either may be null,
     * since Parcel strings allow null.
     */
    public static class NewcomerGiftCardInfoBean implements Parcelable {
        private String subTitle;
        private String rewardMoney;

        protected NewcomerGiftCardInfoBean(Parcel in){
            subTitle = in.readString();
            rewardMoney = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(subTitle);
            dest.writeString(rewardMoney);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Passed directly to createTypedArrayList in the outer constructor, so list elements are
         * rebuilt without a class-name lookup.
         */
        public static final Creator<NewcomerGiftCardInfoBean> CREATOR = new Creator<NewcomerGiftCardInfoBean>() {
            @Override
            public NewcomerGiftCardInfoBean createFromParcel(Parcel source) {
                return new NewcomerGiftCardInfoBean(source);
            }

            @Override
            public NewcomerGiftCardInfoBean[] newArray(int size) {
                return new NewcomerGiftCardInfoBean[size];
            }
        };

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

    }

    public int getBaseCount() {
        return baseCount;
    }

    public void setBaseCount(int baseCount) {
        this.baseCount = baseCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getNowDays() {
        return nowDays;
    }

    public void setNowDays(int nowDays) {
        this.nowDays = nowDays;
    }

    public TodaySignConfigDataBean getTodaySignConfigData() {
        return todaySignConfigData;
    }

    public void setTodaySignConfigData(TodaySignConfigDataBean todaySignConfigData) {
        this.todaySignConfigData = todaySignConfigData;
    }

    public List<NewcomerGiftCardInfoBean> getNewcomerGiftCardInfo() {
        return newcomerGiftCardInfo;
    }

    /**
     * Stores the list reference without copying; that same list object is what writeToParcel
     * iterates.
     */
    public void setNewcomerGiftCardInfo(List<NewcomerGiftCardInfoBean> newcomerGiftCardInfo) {
        this.newcomerGiftCardInfo = newcomerGiftCardInfo;
    }
}
