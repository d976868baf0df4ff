/*
 * Holds one reward-claim response (status ints, two money strings and two popup beans from
 * QuestionAnswerBean) and passes it between Android components as a Parcelable. Read-only getters
 * expose the fields, and the only constructor rebuilds the object from a Parcel in the order
 * writeToParcel uses. Because writeParcelable accepts only Parcelable values, both
 * QuestionAnswerBean nested types must implement it.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EveryDayTaskGetAwardBean implements Parcelable {

    private int receiveStatus;
    private String receiveMoney;
    private String balance;
    private int isFinishedSign;
    private QuestionAnswerBean.RealTimeCardPopBean realTimeCardPop;

    public QuestionAnswerBean.RealTimeCardPopBean getRealTimeCardPop() {
        return realTimeCardPop;
    }

    private QuestionAnswerBean.NewUserUnLimitPop newUserUnLimitPop;

    /**
     * Reads four scalars, then the two popups, matching writeToParcel. A null popup written there
     * comes back as null here.
     */
    protected EveryDayTaskGetAwardBean(Parcel in) {
        receiveStatus = in.readInt();
        receiveMoney = in.readString();
        balance = in.readString();
        isFinishedSign = in.readInt();
        realTimeCardPop = in.readParcelable(QuestionAnswerBean.RealTimeCardPopBean.class.getClassLoader());
        newUserUnLimitPop = in.readParcelable(QuestionAnswerBean.NewUserUnLimitPop.class.getClassLoader());
    }

    public static final Creator<EveryDayTaskGetAwardBean> CREATOR = new Creator<EveryDayTaskGetAwardBean>() {
        @Override
        public EveryDayTaskGetAwardBean createFromParcel(Parcel in) {
            return new EveryDayTaskGetAwardBean(in);
        }

        @Override
        public EveryDayTaskGetAwardBean[] newArray(int size) {
            return new EveryDayTaskGetAwardBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(receiveStatus);
        dest.writeString(receiveMoney);
        dest.writeString(balance);
        dest.writeInt(isFinishedSign);
        dest.writeParcelable(realTimeCardPop, flags);
        dest.writeParcelable(newUserUnLimitPop, flags);
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public String getReceiveMoney() {
        return receiveMoney;
    }

    public String getBalance() {
        return balance;
    }

    public int getIsFinishedSign() {
        return isFinishedSign;
    }

    public QuestionAnswerBean.NewUserUnLimitPop getNewUserUnLimitPop() {
        return newUserUnLimitPop;
    }
}
