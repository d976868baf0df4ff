/*
 * Holds one entry of twelve values and implements Parcelable so it can be written to and rebuilt
 * from an Android Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. That shared order is the only thing tying each
 * value to its field, since Parcel values carry no keys. The order follows neither the field
 * declarations nor any name. CREATOR is the entry point Android uses to rebuild single instances
 * and arrays.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewPeopleTaskBean implements Parcelable {

    private int appId;
    private int taskId;
    private String appName;
    private String iconUrl;
    private String lprpPrice;
    private int itemId;
    private int advertTypeId;
    private int onDay;
    private int weight;
    private int sort;
    private String subTitle;
    private int status;

    /**
     * Reads eight ints and four strings in exactly the order writeToParcel wrote them (appId,
     * taskId, lprpPrice, itemId and so on). Swapping two reads of the same type silently puts
     * values into the wrong fields, and a type mismatch corrupts every read after it. Any new
     * field must therefore be added at the same position in both methods.
     */
    protected NewPeopleTaskBean(Parcel in) {
        appId = in.readInt();
        taskId = in.readInt();
        lprpPrice = in.readString();
        itemId = in.readInt();
        advertTypeId = in.readInt();
        onDay = in.readInt();
        weight = in.readInt();
        sort = in.readInt();
        appName = in.readString();
        iconUrl = in.readString();
        subTitle = in.readString();
        status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appId);
        dest.writeInt(taskId);
        dest.writeString(lprpPrice);
        dest.writeInt(itemId);
        dest.writeInt(advertTypeId);
        dest.writeInt(onDay);
        dest.writeInt(weight);
        dest.writeInt(sort);
        dest.writeString(appName);
        dest.writeString(iconUrl);
        dest.writeString(subTitle);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild instances; newArray returns an
     * array of the requested size whose entries are all null.
     */
    public static final Creator<NewPeopleTaskBean> CREATOR = new Creator<NewPeopleTaskBean>() {
        @Override
        public NewPeopleTaskBean createFromParcel(Parcel in) {
            return new NewPeopleTaskBean(in);
        }

        @Override
        public NewPeopleTaskBean[] newArray(int size) {
            return new NewPeopleTaskBean[size];
        }
    };

    /**
     * subTitle and status have getters but no setters; within this class only the Parcel
     * constructor assigns them.
     */
    public String getSubTitle() {
            return subTitle;
        }

        public int getStatus() {
            return status;
        }

        public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getLprpPrice() {
        return lprpPrice;
    }

    public void setLprpPrice(String lprpPrice) {
        this.lprpPrice = lprpPrice;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getAdvertTypeId() {
        return advertTypeId;
    }

    public void setAdvertTypeId(int advertTypeId) {
        this.advertTypeId = advertTypeId;
    }

    public int getOnDay() {
        return onDay;
    }

    public void setOnDay(int onDay) {
        this.onDay = onDay;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
