/*
 * Carries the state of a started task as seven number fields and moves them through Android's
 * Parcel, so the bean can be passed in an Intent or Bundle. CREATOR builds each instance through
 * the Parcel constructor, which must read in the order writeToParcel writes. Every field has a
 * getter, and all but isbeginFirstTask have setters.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CPATaskStartBean implements Parcelable {

    private int isUserFirstTask;
    private int userTaskDataId;
    private int userTaskStatus;//用户游戏状态
    private int userTaskSubStatus;//用户游戏子状态
    /**
     * The only long field; it must stay paired with readLong and writeLong, because reading it
     * with readInt would misalign every value after it.
     */
    private long userStartTime;
    private int timeOutLimit;
    /**
     * The trailing comment gives its meaning. This field is the last one in the parcel reads and
     * writes below.
     */
    private int isbeginFirstTask;//是否为前N天第一个任务

    public int getIsbeginFirstTask() {
        return isbeginFirstTask;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: int, int, int, int, long, int, int.
     * Changing one side without the other would corrupt the parcel.
     */
    protected CPATaskStartBean(Parcel in) {
        isUserFirstTask = in.readInt();
        userTaskDataId = in.readInt();
        userTaskStatus = in.readInt();
        userTaskSubStatus = in.readInt();
        userStartTime = in.readLong();
        timeOutLimit = in.readInt();
        isbeginFirstTask = in.readInt();
    }


    /**
     * flags is ignored; writeLong keeps the full 64-bit userStartTime.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isUserFirstTask);
        dest.writeInt(userTaskDataId);
        dest.writeInt(userTaskStatus);
        dest.writeInt(userTaskSubStatus);
        dest.writeLong(userStartTime);
        dest.writeInt(timeOutLimit);
        dest.writeInt(isbeginFirstTask);
    }


    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR; newArray(2) returns two null slots.
     */
    public static final Creator<CPATaskStartBean> CREATOR = new Creator<CPATaskStartBean>() {
        @Override
        public CPATaskStartBean createFromParcel(Parcel in) {
            return new CPATaskStartBean(in);
        }

        @Override
        public CPATaskStartBean[] newArray(int size) {
            return new CPATaskStartBean[size];
        }
    };

    public int getIsUserFirstTask() {
        return isUserFirstTask;
    }

    public void setIsUserFirstTask(int isUserFirstTask) {
        this.isUserFirstTask = isUserFirstTask;
    }

    public int getUserTaskDataId() {
        return userTaskDataId;
    }

    public void setUserTaskDataId(int userTaskDataId) {
        this.userTaskDataId = userTaskDataId;
    }

    public int getUserTaskStatus() {
        return userTaskStatus;
    }

    public void setUserTaskStatus(int userTaskStatus) {
        this.userTaskStatus = userTaskStatus;
    }

    public int getUserTaskSubStatus() {
        return userTaskSubStatus;
    }

    public void setUserTaskSubStatus(int userTaskSubStatus) {
        this.userTaskSubStatus = userTaskSubStatus;
    }

    public long getUserStartTime() {
        return userStartTime;
    }

    public void setUserStartTime(long userStartTime) {
        this.userStartTime = userStartTime;
    }

    public int getTimeOutLimit() {
        return timeOutLimit;
    }

    public void setTimeOutLimit(int timeOutLimit) {
        this.timeOutLimit = timeOutLimit;
    }
}
