/*
 * Describes one task entry with app, reward and state data, plus a list of reward tiers and text
 * labels, and passes it between Android components as a Parcel. writeToParcel and the protected
 * Parcel constructor handle the same twenty-four fields in the same order. CREATOR calls that
 * constructor, and RewardListBean repeats the pattern for each tier. Most fields have getters and
 * setters that store and return values as they are, with no checks.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PeckTaskBean implements Parcelable {
    /**
     * CREATOR is declared before the fields. As a static field it is set up at class load and only
     * refers to the constructor, so its position does not matter.
     */
    public static final Creator<PeckTaskBean> CREATOR = new Creator<PeckTaskBean>() {
        @Override
        public PeckTaskBean createFromParcel(Parcel in) {
            return new PeckTaskBean(in);
        }

        @Override
        public PeckTaskBean[] newArray(int size) {
            return new PeckTaskBean[size];
        }
    };

    /**
     * Values are kept as received: ids as int and amounts such as lprpPrice as strings, so no
     * rounding or parsing happens here.
     */
    private int appId;
    private int taskId;
    private String lprpPrice;
    private int itemId;
    private int advertTypeId;

    /**
     * status and subStatus are stored as plain ints with no range check in this class.
     */
    private int status;
    private int subStatus;
    private int onDay;
    private int weight;
    private int sort;
    private int taskTypeId;

    private String appName;
    private String iconUrl;
    private String packageName;
    private String packageSize;
    private int activityId;
    private String subTitle;
    private String totalRewardMoney;
    private String leftDaysText; //剩余文本
    /**
     * rewardList and labels stay null unless they are filled, so callers can get null from their
     * getters.
     */
    private List<RewardListBean> rewardList;
    private List<String> labels;
    private int rewardRandActivityStatus;
    private String rewardMoney;   //随机红包部分
    private int isChange;   //是否换一换

    /**
     * Reads in the exact order writeToParcel writes. A Parcel has no field names, so moving or
     * adding a read without the matching write shifts every later value, for example reading
     * labels where rewardList was written.
     */
    protected PeckTaskBean(Parcel in) {
        appId = in.readInt();
        taskId = in.readInt();
        lprpPrice = in.readString();
        itemId = in.readInt();
        advertTypeId = in.readInt();
        status = in.readInt();
        subStatus = in.readInt();
        onDay = in.readInt();
        weight = in.readInt();
        sort = in.readInt();
        taskTypeId = in.readInt();
        appName = in.readString();
        iconUrl = in.readString();
        packageName = in.readString();
        packageSize = in.readString();
        activityId = in.readInt();
        subTitle = in.readString();
        totalRewardMoney = in.readString();
        leftDaysText = in.readString();
        // createTypedArrayList rebuilds each reward tier through RewardListBean.CREATOR; a list
        // written as null comes back as null, not empty.
        rewardList = in.createTypedArrayList(RewardListBean.CREATOR);
        // labels are plain strings, read with createStringArrayList to match writeStringList.
        labels = in.createStringArrayList();
        rewardRandActivityStatus = in.readInt();
        rewardMoney = in.readString();
        isChange = in.readInt();
    }

    /**
     * Writes ints, strings and the two lists in one fixed sequence; none of these calls is passed
     * flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appId);
        dest.writeInt(taskId);
        dest.writeString(lprpPrice);
        dest.writeInt(itemId);
        dest.writeInt(advertTypeId);
        dest.writeInt(status);
        dest.writeInt(subStatus);
        dest.writeInt(onDay);
        dest.writeInt(weight);
        dest.writeInt(sort);
        dest.writeInt(taskTypeId);
        dest.writeString(appName);
        dest.writeString(iconUrl);
        dest.writeString(packageName);
        dest.writeString(packageSize);
        dest.writeInt(activityId);
        dest.writeString(subTitle);
        dest.writeString(totalRewardMoney);
        dest.writeString(leftDaysText);
        // writeTypedList writes the size, then each element through its own writeToParcel.
        dest.writeTypedList(rewardList);
        dest.writeStringList(labels);
        dest.writeInt(rewardRandActivityStatus);
        dest.writeString(rewardMoney);
        dest.writeInt(isChange);
    }

    /**
     * 0 means nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * isChange, rewardMoney, rewardRandActivityStatus and packageName have getters but no setters.
     * Outside this class they are set only through the Parcel constructor or by reflection.
     */
    public int getIsChange() {
        return isChange;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public int getRewardRandActivityStatus() {
        return rewardRandActivityStatus;
    }

    public String getPackageName() {
        return packageName;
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

    public int getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(int taskTypeId) {
        this.taskTypeId = taskTypeId;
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

    public String getPackageSize() {
        return packageSize;
    }

    public void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTotalRewardMoney() {
        return totalRewardMoney;
    }

    public void setTotalRewardMoney(String totalRewardMoney) {
        this.totalRewardMoney = totalRewardMoney;
    }

    public String getLeftDaysText() {
        return leftDaysText;
    }

    public void setLeftDaysText(String leftDaysText) {
        this.leftDaysText = leftDaysText;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller are seen by this
     * bean and by any later writeToParcel.
     */
    public List<RewardListBean> getRewardList() {
        return rewardList;
    }

    /**
     * Keeps the given reference. Passing null makes writeToParcel write a null list, which reads
     * back as null.
     */
    public void setRewardList(List<RewardListBean> rewardList) {
        this.rewardList = rewardList;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    /**
     * One reward tier, written and read as price, markwords, cardRewardMoney, hasCardLabel,
     * newPrice; both sides must keep that order.
     */
    public static class RewardListBean implements Parcelable {
        public static final Creator<RewardListBean> CREATOR = new Creator<RewardListBean>() {
            @Override
            public RewardListBean createFromParcel(Parcel in) {
                return new RewardListBean(in);
            }

            @Override
            public RewardListBean[] newArray(int size) {
                return new RewardListBean[size];
            }
        };
        private String price;
        private String markwords;
        private String cardRewardMoney;  //实时卡金额 取值 hasCardLabel为1的时候显示
        private int hasCardLabel;  //是否有标签1有，0没有
        private String newPrice;

        /**
         * Same contract as the outer class: this order must match writeToParcel below.
         */
        protected RewardListBean(Parcel in) {
            price = in.readString();
            markwords = in.readString();
            cardRewardMoney = in.readString();
            hasCardLabel = in.readInt();
            newPrice = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(price);
            dest.writeString(markwords);
            dest.writeString(cardRewardMoney);
            dest.writeInt(hasCardLabel);
            dest.writeString(newPrice);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCardRewardMoney() {
            return cardRewardMoney;
        }

        public void setCardRewardMoney(String cardRewardMoney) {
            this.cardRewardMoney = cardRewardMoney;
        }

        public int getHasCardLabel() {
            return hasCardLabel;
        }

        public void setHasCardLabel(int hasCardLabel) {
            this.hasCardLabel = hasCardLabel;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarkwords() {
            return markwords;
        }

        public void setMarkwords(String markwords) {
            this.markwords = markwords;
        }

        /**
         * newPrice has a getter only, so it is set by the Parcel constructor or by reflection.
         */
        public String getNewPrice() {
            return newPrice;
        }

    }
}
