/*
 * Holds a response made of a status code, an error message, counters, money amounts kept as text
 * and two nested objects, RealTimeCardPopBean and NewUserUnLimitPop. It also declares Parcelable
 * value types for rules, pops and new-user gift tasks. The outer class is not itself Parcelable;
 * each nested type writes its fields to a Parcel in one fixed order and reads them back in that
 * same order through a protected constructor that its CREATOR calls. RealTimeCardPopBean carries a
 * list of RealTimeCardRuleBean and rebuilds it through that type's CREATOR, so the pop type
 * depends on the rule type staying Parcelable.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QuestionAnswerBean {

    /**
     * Only status, errmsg, errorCount, userPrice, rewordType and unit have setters; every other
     * outer field can only be read once the object exists.
     */
    private int status;
    private String errmsg;
    private int errorCount;
    /**
     * userPrice, balance and dailyReward are strings, so this class does no arithmetic or
     * formatting on amounts.
     */
    private String userPrice;
    private String unit;
    private int rewordType;
    /**
     * isUseRealTimeCard and isPeck are int flags rather than booleans; this class gives no meaning
     * to particular values, and both read 0 if never assigned.
     */
    private int isUseRealTimeCard;
    /**
     * The nested objects here default to null when never assigned, so code that reads their fields
     * has to handle a missing object.
     */
    private RealTimeCardPopBean realTimeCardPop;
    private String encashText; // 标题栏提现文案
    private int leftOneEncashReceiveCount; // 用户剩余的免费领取闯关提现次数
    private int leftEncashOneCount; // 单次提现可领故次数
    private int successCount; // 用户闯关成功的次数
    private String balance;
    private String leftCountText;
    private String dailyReward;
    private int isPeck;
    private NewUserUnLimitPop newUserUnLimitPop; // 新用户不限时弹窗配置

    public NewUserUnLimitPop getNewUserUnLimitPop() {
        return newUserUnLimitPop;
    }

    public int getIsUseRealTimeCard() {
        return isUseRealTimeCard;
    }

    public RealTimeCardPopBean getRealTimeCardPop() {
        return realTimeCardPop;
    }

    public String getEncashText() {
        return encashText;
    }

    public int getLeftOneEncashReceiveCount() {
        return leftOneEncashReceiveCount;
    }

    public int getIsPeck() {
        return isPeck;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public String getLeftCountText() {
        return leftCountText;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public String getUserPrice() {
        return userPrice;
    }

    public void setUserPrice(String userPrice) {
        this.userPrice = userPrice;
    }

    public int getRewordType() {
        return rewordType;
    }

    public void setRewordType(int rewordType) {
        this.rewordType = rewordType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * One rule made of a text and its highlight part, sent through a Parcel as desc followed by
     * descHighlight.
     */
    public static class RealTimeCardRuleBean implements Parcelable {
        private String desc;
        private String descHighlight;

        public String getDesc() {
            return desc;
        }

        public String getDescHighlight() {
            return descHighlight;
        }


        /**
         * Reads the two strings in the order writeToParcel writes them; swapping the two reads
         * would silently exchange the values. Declaring this constructor also removes Java's
         * implicit no-argument one, so in the code shown an instance only comes from a Parcel.
         */
        protected RealTimeCardRuleBean(Parcel in) {
            desc = in.readString();
            descHighlight = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(desc);
            dest.writeString(descHighlight);
        }

        @Override
        public int describeContents() {
            // Returning 0 tells Android that the parcel holds no file descriptors, which matches
            // the fact that only strings are written.
            return 0;
        }

        /**
         * Android finds this public static field by the name CREATOR when it rebuilds objects.
         * newArray only allocates an array of nulls of the requested size.
         */
        public static final Creator<RealTimeCardRuleBean> CREATOR = new Creator<RealTimeCardRuleBean>() {
            @Override
            public RealTimeCardRuleBean createFromParcel(Parcel in) {
                return new RealTimeCardRuleBean(in);
            }

            @Override
            public RealTimeCardRuleBean[] newArray(int size) {
                return new RealTimeCardRuleBean[size];
            }
        };
    }

    /**
     * Six strings for newUserUnLimitPop. None has a setter, so they are read-only after the Parcel
     * constructor or whatever else assigns the fields.
     */
    public static class NewUserUnLimitPop implements Parcelable {

        private String title;
        private String subTitle;
        private String subTitleHighlight;
        private String desc;
        private String btnOne;
        private String btnTwo;

        /**
         * The read order must match writeToParcel: title, subTitle, subTitleHighlight, desc,
         * btnOne, btnTwo. A string written as null comes back as null.
         */
        protected NewUserUnLimitPop(Parcel in) {
            title = in.readString();
            subTitle = in.readString();
            subTitleHighlight = in.readString();
            desc = in.readString();
            btnOne = in.readString();
            btnTwo = in.readString();
        }

        /**
         * Any added, removed or reordered write needs the same change at the same position in the
         * constructor. Otherwise every later field is read from the wrong slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(subTitle);
            dest.writeString(subTitleHighlight);
            dest.writeString(desc);
            dest.writeString(btnOne);
            dest.writeString(btnTwo);
        }

        public static final Creator<NewUserUnLimitPop> CREATOR = new Creator<NewUserUnLimitPop>() {
            @Override
            public NewUserUnLimitPop createFromParcel(Parcel in) {
                return new NewUserUnLimitPop(in);
            }

            @Override
            public NewUserUnLimitPop[] newArray(int size) {
                return new NewUserUnLimitPop[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getSubTitleHighlight() {
            return subTitleHighlight;
        }

        public String getDesc() {
            return desc;
        }

        public String getBtnOne() {
            return btnOne;
        }

        public String getBtnTwo() {
            return btnTwo;
        }


        @Override
        public int describeContents() {
            return 0;
        }

    }

    /**
     * Nine scalar fields plus a list of rules. isCanClose is the only int among them, and no field
     * has a setter.
     */
    public static class RealTimeCardPopBean implements Parcelable {
        private String title;
        private String popDescription;
        private String lightPopDescription;
        private String lightPopDescriptionMore;
        private String description;
        private String number;
        private String buttonDesc;
        private int isCanClose;
        private String rulesTitle;
        /**
         * The element type has to be Parcelable, because the list is written with writeTypedList
         * and rebuilt with createTypedArrayList.
         */
        private List<RealTimeCardRuleBean> rules;

        public String getTitle() {
            return title;
        }

        public String getPopDescription() {
            return popDescription;
        }

        public String getLightPopDescription() {
            return lightPopDescription;
        }

        public String getLightPopDescriptionMore() {
            return lightPopDescriptionMore;
        }

        public String getDescription() {
            return description;
        }

        public String getNumber() {
            return number;
        }

        public String getButtonDesc() {
            return buttonDesc;
        }

        public int getIsCanClose() {
            return isCanClose;
        }

        public String getRulesTitle() {
            return rulesTitle;
        }

        public List<RealTimeCardRuleBean> getRules() {
            return rules;
        }

        /**
         * The order is seven strings (title through buttonDesc), then the int isCanClose, then
         * rulesTitle, then the rules list, matching writeToParcel step for step.
         */
        protected RealTimeCardPopBean(Parcel in) {
            title = in.readString();
            popDescription = in.readString();
            lightPopDescription = in.readString();
            lightPopDescriptionMore = in.readString();
            description = in.readString();
            number = in.readString();
            buttonDesc = in.readString();
            // This int sits between two strings. Moving the read past rulesTitle would decode that
            // string's bytes as the number and misalign everything after it.
            isCanClose = in.readInt();
            rulesTitle = in.readString();
            // Each element is built by RealTimeCardRuleBean.CREATOR. A list written as null comes
            // back null, so getRules can return null, and an empty list comes back as an empty
            // list.
            rules = in.createTypedArrayList(RealTimeCardRuleBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(popDescription);
            dest.writeString(lightPopDescription);
            dest.writeString(lightPopDescriptionMore);
            dest.writeString(description);
            dest.writeString(number);
            dest.writeString(buttonDesc);
            dest.writeInt(isCanClose);
            dest.writeString(rulesTitle);
            // Each element is written through its own writeToParcel, so the rule type's field
            // order applies inside this block.
            dest.writeTypedList(rules);
        }

        public static final Creator<RealTimeCardPopBean> CREATOR = new Creator<RealTimeCardPopBean>() {
            @Override
            public RealTimeCardPopBean createFromParcel(Parcel in) {
                return new RealTimeCardPopBean(in);
            }

            @Override
            public RealTimeCardPopBean[] newArray(int size) {
                return new RealTimeCardPopBean[size];
            }
        };

        @Override
        public int describeContents() {
            // This returns 0 because the parcel carries only strings, an int and rule beans that
            // also report 0.
            return 0;
        }

    }


    /**
     * All four fields have setters, and the IDs and statuses are longs. They are written as 64-bit
     * values in the order appIconUrl, taskId, status, subStatus.
     */
    public static class NewComerGiftTaskListBean implements Parcelable {
        private String appIconUrl;
        private long taskId;
        private long status;
        private long subStatus;

        /**
         * The long reads must mirror the long writes. Reading an int where a long was written
         * would shift every later field.
         */
        protected NewComerGiftTaskListBean(Parcel in) {
            appIconUrl = in.readString();
            taskId = in.readLong();
            status = in.readLong();
            subStatus = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(appIconUrl);
            dest.writeLong(taskId);
            dest.writeLong(status);
            dest.writeLong(subStatus);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NewComerGiftTaskListBean> CREATOR = new Creator<NewComerGiftTaskListBean>() {
            @Override
            public NewComerGiftTaskListBean createFromParcel(Parcel in) {
                return new NewComerGiftTaskListBean(in);
            }

            @Override
            public NewComerGiftTaskListBean[] newArray(int size) {
                return new NewComerGiftTaskListBean[size];
            }
        };


        public String getAppIconUrl() {
            return appIconUrl;
        }

        public void setAppIconUrl(String appIconUrl) {
            this.appIconUrl = appIconUrl;
        }

        public long getTaskId() {
            return taskId;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public long getStatus() {
            return status;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        public long getSubStatus() {
            return subStatus;
        }

        public void setSubStatus(long subStatus) {
            this.subStatus = subStatus;
        }
    }
}
