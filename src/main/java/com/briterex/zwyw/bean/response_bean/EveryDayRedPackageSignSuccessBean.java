/*
 * Carries one sign-in response (counters, a status, user strings, today's and tomorrow's reward
 * settings, a per-day list and a gift-card list) and lets it travel between Android components as
 * a Parcelable. Writing and reading go field by field in one fixed order. writeToParcel on the
 * outer object writes its own scalars, then has each nested config and each list element write
 * itself. The protected Parcel constructors, reached through the CREATOR fields, read everything
 * back in exactly the same sequence. NewcomerGiftCardInfoBean is the one nested type that isn't
 * Parcelable, and its list is left out of the parcel.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The only declared constructor takes a Parcel, so Java supplies no no-argument constructor.
 * Instances come from CREATOR, from a subclass or package code calling the protected constructor,
 * or from reflection.
 */
public class EveryDayRedPackageSignSuccessBean implements Parcelable {

    private int signDays;
    private int isNew;
    private int nowDays;
    private EveryDayRedPackageSignSuccessBean.TomorrowSignConfigDataBean tomorrowSignConfigData;
    private EveryDayRedPackageSignSuccessBean.TodaySignConfigDataBean todaySignConfigData;
    /**
     * Elements are written with writeTypedList, which records no class names, so every element is
     * rebuilt as a plain SignListBean through SignListBean.CREATOR.
     */
    private List<EveryDayRedPackageSignSuccessBean.SignListBean> signList;
    private int status;
    private String headimgUrl;
    private String nickName;
    private String errmsg;
    private String userCurrentLevel;

    /**
     * Reads in the same sequence writeToParcel writes: three ints, status, three strings, two
     * Parcelables, the list, then userCurrentLevel. Any change to one side must be mirrored at the
     * same position on the other. If writeToParcel wrote status before nowDays while this kept its
     * order, a bean with nowDays 3 and status 1 would come back with nowDays 1 and status 3, and
     * every later read would stay aligned only by luck of matching types.
     */
    protected EveryDayRedPackageSignSuccessBean(Parcel in) {
        signDays = in.readInt();
        isNew = in.readInt();
        nowDays = in.readInt();
        status = in.readInt();
        headimgUrl = in.readString();
        nickName = in.readString();
        errmsg = in.readString();
        // readParcelable reads the class name that writeParcelable stored and resolves it with
        // this class loader. A null written on the other side comes back as null, so both config
        // fields may be null after unparcelling.
        tomorrowSignConfigData = in.readParcelable(TomorrowSignConfigDataBean.class.getClassLoader());
        todaySignConfigData = in.readParcelable(TodaySignConfigDataBean.class.getClassLoader());
        // A null list is written as length -1 and comes back null. An empty list comes back as an
        // empty ArrayList. Whatever List type was set before writing, the rebuilt one is an
        // ArrayList.
        signList = in.createTypedArrayList(SignListBean.CREATOR);
        // Read last, after the list, because writeToParcel writes it last; a field added later has
        // to be appended after this one in both methods.
        userCurrentLevel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here is the wire format that the Parcel constructor above depends on, so
        // reorder only together with it.
        dest.writeInt(signDays);
        dest.writeInt(isNew);
        dest.writeInt(nowDays);
        dest.writeInt(status);
        dest.writeString(headimgUrl);
        dest.writeString(nickName);
        dest.writeString(errmsg);
        // The flags are passed down unchanged to the nested beans' own writeToParcel.
        dest.writeParcelable(tomorrowSignConfigData, flags);
        dest.writeParcelable(todaySignConfigData, flags);
        // Writes the size and then each element's writeToParcel output; null elements are written
        // with a marker and read back as null.
        dest.writeTypedList(signList);
        dest.writeString(userCurrentLevel);
    }

    public String getUserCurrentLevel() {
        return userCurrentLevel;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getStatus() {
        return status;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Parcel rebuilds objects through this public static field, which must keep the name CREATOR.
     * newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<EveryDayRedPackageSignSuccessBean> CREATOR = new Creator<EveryDayRedPackageSignSuccessBean>() {
        @Override
        public EveryDayRedPackageSignSuccessBean createFromParcel(Parcel in) {
            return new EveryDayRedPackageSignSuccessBean(in);
        }

        @Override
        public EveryDayRedPackageSignSuccessBean[] newArray(int size) {
            return new EveryDayRedPackageSignSuccessBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero tells the platform that nothing in this object or its nested beans is a file
        // descriptor; each nested bean also returns 0.
        return 0;
    }

    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getNowDays() {
        return nowDays;
    }

    public void setNowDays(int nowDays) {
        this.nowDays = nowDays;
    }

    public EveryDayRedPackageSignSuccessBean.TomorrowSignConfigDataBean getTomorrowSignConfigData() {
        return tomorrowSignConfigData;
    }

    public void setTomorrowSignConfigData(EveryDayRedPackageSignSuccessBean.TomorrowSignConfigDataBean tomorrowSignConfigData) {
        this.tomorrowSignConfigData = tomorrowSignConfigData;
    }

    public EveryDayRedPackageSignSuccessBean.TodaySignConfigDataBean getTodaySignConfigData() {
        return todaySignConfigData;
    }

    public void setTodaySignConfigData(EveryDayRedPackageSignSuccessBean.TodaySignConfigDataBean todaySignConfigData) {
        this.todaySignConfigData = todaySignConfigData;
    }

    public List<EveryDayRedPackageSignSuccessBean.SignListBean> getSignList() {
        return signList;
    }

    public void setSignList(List<EveryDayRedPackageSignSuccessBean.SignListBean> signList) {
        this.signList = signList;
    }

    /**
     * Not written by writeToParcel nor read by the Parcel constructor, so a copy rebuilt from a
     * Parcel always has this list as null.
     */
    public List<NewcomerGiftCardInfoBean> getNewcomerGiftCardInfo() {
        return newcomerGiftCardInfo;
    }

    /**
     * Stores the given reference as is; later changes to that list are seen through the getter.
     */
    public void setNewcomerGiftCardInfo(List<NewcomerGiftCardInfoBean> newcomerGiftCardInfo) {
        this.newcomerGiftCardInfo = newcomerGiftCardInfo;
    }

    private List<NewcomerGiftCardInfoBean> newcomerGiftCardInfo;

    /**
     * Does not implement Parcelable, has no CREATOR and declares no constructor, so it gets Java's
     * implicit no-argument one. To carry it through a Parcel it would need those pieces plus
     * matching entries in both outer parcel methods.
     */
    public static class NewcomerGiftCardInfoBean{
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

        private String subTitle, rewardMoney;

    }

    /**
     * Same ten fields and parcel order as TodaySignConfigDataBean but a separate type with its own
     * CREATOR. readParcelable picks the type from the stored class name, so each config comes back
     * as the type it was written as.
     */
    public static class TomorrowSignConfigDataBean implements Parcelable {

        private int day;
        private String rewardMoney;
        private int rewardProps;
        private int rewardPropsCount;
        private String rewardPropsText;
        private int conditionLuckCount;
        private int conditionKeepCount;
        private int conditionMainTaskCount;
        private String newRewardMoney;
        private int toAccountType;

        /**
         * Must stay in step with writeToParcel below: day, rewardMoney, two ints, rewardPropsText,
         * three condition counts, newRewardMoney, toAccountType.
         */
        protected TomorrowSignConfigDataBean(Parcel in) {
            day = in.readInt();
            rewardMoney = in.readString();
            rewardProps = in.readInt();
            rewardPropsCount = in.readInt();
            rewardPropsText = in.readString();
            conditionLuckCount = in.readInt();
            conditionKeepCount = in.readInt();
            conditionMainTaskCount = in.readInt();
            newRewardMoney = in.readString();
            toAccountType = in.readInt();
        }

        public static final Creator<TomorrowSignConfigDataBean> CREATOR = new Creator<TomorrowSignConfigDataBean>() {
            @Override
            public TomorrowSignConfigDataBean createFromParcel(Parcel in) {
                return new TomorrowSignConfigDataBean(in);
            }

            @Override
            public TomorrowSignConfigDataBean[] newArray(int size) {
                return new TomorrowSignConfigDataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * toAccountType and newRewardMoney have getters but no setters, so in the shown code only
         * the Parcel constructor assigns them.
         */
        public int getToAccountType() {
            return toAccountType;
        }

        public String getNewRewardMoney() {
            return newRewardMoney;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(day);
            dest.writeString(rewardMoney);
            dest.writeInt(rewardProps);
            dest.writeInt(rewardPropsCount);
            dest.writeString(rewardPropsText);
            dest.writeInt(conditionLuckCount);
            dest.writeInt(conditionKeepCount);
            dest.writeInt(conditionMainTaskCount);
            dest.writeString(newRewardMoney);
            dest.writeInt(toAccountType);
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

        public int getConditionLuckCount() {
            return conditionLuckCount;
        }

        public void setConditionLuckCount(int conditionLuckCount) {
            this.conditionLuckCount = conditionLuckCount;
        }

        public int getConditionKeepCount() {
            return conditionKeepCount;
        }

        public void setConditionKeepCount(int conditionKeepCount) {
            this.conditionKeepCount = conditionKeepCount;
        }

        public int getConditionMainTaskCount() {
            return conditionMainTaskCount;
        }

        public void setConditionMainTaskCount(int conditionMainTaskCount) {
            this.conditionMainTaskCount = conditionMainTaskCount;
        }
    }

    /**
     * Parcel layout is identical to TomorrowSignConfigDataBean field for field; changes to one
     * layout do not carry over to the other.
     */
    public static class TodaySignConfigDataBean implements Parcelable {

        private int day;
        private String rewardMoney;
        private int rewardProps;
        private int rewardPropsCount;
        private String rewardPropsText;
        private int conditionLuckCount;
        private int conditionKeepCount;
        private int conditionMainTaskCount;
        private String newRewardMoney;
        private int toAccountType;

        /**
         * Read order matches writeToParcel below, with newRewardMoney and toAccountType as the
         * last two entries.
         */
        protected TodaySignConfigDataBean(Parcel in) {
            day = in.readInt();
            rewardMoney = in.readString();
            rewardProps = in.readInt();
            rewardPropsCount = in.readInt();
            rewardPropsText = in.readString();
            conditionLuckCount = in.readInt();
            conditionKeepCount = in.readInt();
            conditionMainTaskCount = in.readInt();
            newRewardMoney = in.readString();
            toAccountType = in.readInt();
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Like the tomorrow bean, these two values have no setters and are assigned in the shown
         * code only from a Parcel.
         */
        public int getToAccountType() {
            return toAccountType;
        }

        public String getNewRewardMoney() {
            return newRewardMoney;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(day);
            dest.writeString(rewardMoney);
            dest.writeInt(rewardProps);
            dest.writeInt(rewardPropsCount);
            dest.writeString(rewardPropsText);
            dest.writeInt(conditionLuckCount);
            dest.writeInt(conditionKeepCount);
            dest.writeInt(conditionMainTaskCount);
            dest.writeString(newRewardMoney);
            dest.writeInt(toAccountType);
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

        public int getConditionLuckCount() {
            return conditionLuckCount;
        }

        public void setConditionLuckCount(int conditionLuckCount) {
            this.conditionLuckCount = conditionLuckCount;
        }

        public int getConditionKeepCount() {
            return conditionKeepCount;
        }

        public void setConditionKeepCount(int conditionKeepCount) {
            this.conditionKeepCount = conditionKeepCount;
        }

        public int getConditionMainTaskCount() {
            return conditionMainTaskCount;
        }

        public void setConditionMainTaskCount(int conditionMainTaskCount) {
            this.conditionMainTaskCount = conditionMainTaskCount;
        }
    }

    /**
     * Nine fields, ending in startDate where the config beans end in newRewardMoney and
     * toAccountType. Instances are read through this CREATOR directly by createTypedArrayList.
     */
    public static class SignListBean implements Parcelable {

        private int day;
        private String rewardMoney;
        private int rewardProps;
        private int rewardPropsCount;
        private String rewardPropsText;
        private int conditionLuckCount;
        private int conditionKeepCount;
        private int conditionMainTaskCount;
        private String startDate;

        protected SignListBean(Parcel in) {
            day = in.readInt();
            rewardMoney = in.readString();
            rewardProps = in.readInt();
            rewardPropsCount = in.readInt();
            rewardPropsText = in.readString();
            conditionLuckCount = in.readInt();
            conditionKeepCount = in.readInt();
            conditionMainTaskCount = in.readInt();
            // startDate is the last entry on both sides; a reader that stopped after the condition
            // counts would leave the rest of the parcel unread.
            startDate = in.readString();
        }

        public static final Creator<SignListBean> CREATOR = new Creator<SignListBean>() {
            @Override
            public SignListBean createFromParcel(Parcel in) {
                return new SignListBean(in);
            }

            @Override
            public SignListBean[] newArray(int size) {
                return new SignListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(day);
            dest.writeString(rewardMoney);
            dest.writeInt(rewardProps);
            dest.writeInt(rewardPropsCount);
            dest.writeString(rewardPropsText);
            dest.writeInt(conditionLuckCount);
            dest.writeInt(conditionKeepCount);
            dest.writeInt(conditionMainTaskCount);
            dest.writeString(startDate);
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

        public int getConditionLuckCount() {
            return conditionLuckCount;
        }

        public void setConditionLuckCount(int conditionLuckCount) {
            this.conditionLuckCount = conditionLuckCount;
        }

        public int getConditionKeepCount() {
            return conditionKeepCount;
        }

        public void setConditionKeepCount(int conditionKeepCount) {
            this.conditionKeepCount = conditionKeepCount;
        }

        public int getConditionMainTaskCount() {
            return conditionMainTaskCount;
        }

        public void setConditionMainTaskCount(int conditionMainTaskCount) {
            this.conditionMainTaskCount = conditionMainTaskCount;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }
}
