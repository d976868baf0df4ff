/*
 * Carries an award result: an EggMoneyBean holding five money strings, plus a long count. Both can
 * travel through a Parcel. The outer bean writes its EggMoneyBean with writeParcelable and the
 * count with writeLong, and its Parcel constructor reads them back in that order. EggMoneyBean
 * writes its five strings in declaration order and reads them back the same way.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Its only constructor takes a Parcel, so there is no no-argument constructor.
 */
public class EasterEggGetAwardBean implements Parcelable {

    private EggMoneyBean eggMoney;
    /**
     * A long, so it must stay paired with writeLong and readLong; switching only one side to an
     * int call would misread the Parcel.
     */
    private long keepTaskCount;

    protected EasterEggGetAwardBean(Parcel in) {
        // The nested class loader lets readParcelable resolve the class name stored by
        // writeParcelable. A null eggMoney comes back as null.
        eggMoney = in.readParcelable(EggMoneyBean.class.getClassLoader());
        keepTaskCount = in.readLong();
    }

    public static final Creator<EasterEggGetAwardBean> CREATOR = new Creator<EasterEggGetAwardBean>() {
        @Override
        public EasterEggGetAwardBean createFromParcel(Parcel in) {
            return new EasterEggGetAwardBean(in);
        }

        @Override
        public EasterEggGetAwardBean[] newArray(int size) {
            return new EasterEggGetAwardBean[size];
        }
    };

    public EggMoneyBean getEggMoney() {
        return eggMoney;
    }

    public void setEggMoney(EggMoneyBean eggMoney) {
        this.eggMoney = eggMoney;
    }

    public long getKeepTaskCount() {
        return keepTaskCount;
    }

    public void setKeepTaskCount(long keepTaskCount) {
        this.keepTaskCount = keepTaskCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(eggMoney, flags);
        dest.writeLong(keepTaskCount);
    }

    /**
     * Five string amounts that the getters return exactly as stored, with no parsing or
     * formatting.
     */
    public static class EggMoneyBean implements Parcelable {
        private String fakeMoney1;
        private String fakeMoney2;
        private String fakeMoney3;
        private String fakeMoney4;
        private String realMoney;

        /**
         * Reads fakeMoney1 to fakeMoney4 and then realMoney, matching writeToParcel's order.
         */
        protected EggMoneyBean(Parcel in) {
            fakeMoney1 = in.readString();
            fakeMoney2 = in.readString();
            fakeMoney3 = in.readString();
            fakeMoney4 = in.readString();
            realMoney = in.readString();
        }

        public static final Creator<EggMoneyBean> CREATOR = new Creator<EggMoneyBean>() {
            @Override
            public EggMoneyBean createFromParcel(Parcel in) {
                return new EggMoneyBean(in);
            }

            @Override
            public EggMoneyBean[] newArray(int size) {
                return new EggMoneyBean[size];
            }
        };

        public String getFakeMoney1() {
            return fakeMoney1;
        }

        public void setFakeMoney1(String fakeMoney1) {
            this.fakeMoney1 = fakeMoney1;
        }

        public String getFakeMoney2() {
            return fakeMoney2;
        }

        public void setFakeMoney2(String fakeMoney2) {
            this.fakeMoney2 = fakeMoney2;
        }

        public String getFakeMoney3() {
            return fakeMoney3;
        }

        public void setFakeMoney3(String fakeMoney3) {
            this.fakeMoney3 = fakeMoney3;
        }

        public String getFakeMoney4() {
            return fakeMoney4;
        }

        public void setFakeMoney4(String fakeMoney4) {
            this.fakeMoney4 = fakeMoney4;
        }

        public String getRealMoney() {
            return realMoney;
        }

        public void setRealMoney(String realMoney) {
            this.realMoney = realMoney;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fakeMoney1);
            dest.writeString(fakeMoney2);
            dest.writeString(fakeMoney3);
            dest.writeString(fakeMoney4);
            dest.writeString(realMoney);
        }
    }
}
