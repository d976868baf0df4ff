/*
 * Carries a daily red package result between Android components by flattening itself into a Parcel
 * and rebuilding from one, with a nested TodaySignConfigDataBean parceled inside it. The two sides
 * of parceling must agree: the protected constructor reads values in exactly the order
 * writeToParcel writes them, and each class's CREATOR calls that constructor when the system
 * unparcels. Adding a field means adding a read and a write at the same position in both places,
 * or every later value is read from the wrong offset.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EveryDayRedPackageGetBean implements Parcelable{

    /**
     * Set only when read from a Parcel, since the outer class has a getter but no setter for it;
     * it is distinct from the field of the same name inside TodaySignConfigDataBean.
     */
    private int oneEncashCount;
    private String yesterdayTotalMoney;

    private TodaySignConfigDataBean todaySignConfigData;

    protected EveryDayRedPackageGetBean(Parcel in) {
        oneEncashCount = in.readInt();
        yesterdayTotalMoney = in.readString();
        // The nested class's loader lets readParcelable find TodaySignConfigDataBean's CREATOR; a
        // null written by writeParcelable comes back as null here.
        todaySignConfigData = in.readParcelable(TodaySignConfigDataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(oneEncashCount);
        dest.writeString(yesterdayTotalMoney);
        // Writes the nested bean with its own writeToParcel, passing the same flags through, so
        // its six values follow the outer two in the stream.
        dest.writeParcelable(todaySignConfigData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to unparcel; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<EveryDayRedPackageGetBean> CREATOR = new Creator<EveryDayRedPackageGetBean>() {
        @Override
        public EveryDayRedPackageGetBean createFromParcel(Parcel in) {
            return new EveryDayRedPackageGetBean(in);
        }

        @Override
        public EveryDayRedPackageGetBean[] newArray(int size) {
            return new EveryDayRedPackageGetBean[size];
        }
    };

    public int getOneEncashCount() {
        return oneEncashCount;
    }



    public String getYesterdayTotalMoney() {
        return yesterdayTotalMoney;
    }

    public void setYesterdayTotalMoney(String yesterdayTotalMoney) {
        this.yesterdayTotalMoney = yesterdayTotalMoney;
    }

    public TodaySignConfigDataBean getTodaySignConfigData() {
        return todaySignConfigData;
    }

    public void setTodaySignConfigData(TodaySignConfigDataBean todaySignConfigData) {
        this.todaySignConfigData = todaySignConfigData;
    }

    public static class TodaySignConfigDataBean implements Parcelable {
        private int day;
        private String rewardMoney;
        private int oneEncashCount;
        private String subText;

        public int getConditionType() {
            return conditionType;
        }

        public void setConditionType(int conditionType) {
            this.conditionType = conditionType;
        }

        private int conditionType;

        public int getConditionCount() {
            return conditionCount;
        }

        public void setConditionCount(int conditionCount) {
            this.conditionCount = conditionCount;
        }

        private int conditionCount;

        /**
         * Reads int, String, int, String, int, int to match writeToParcel below; conditionType and
         * conditionCount come last even though their fields and accessors sit higher in the
         * source.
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
    }
}
