/*
 * Holds the answer to a check: an int flag, a task id and a daily-task flag, plus two nested
 * payloads. The payloads are a ForceItemBean carrying a task rule and a recharge rule, and an
 * UnderwayTaskBean. The outer class is a plain holder. Each nested bean implements Parcelable, so
 * a nested item can cross a Parcel on its own. Every writeToParcel here writes its fields in a
 * fixed order, and the matching Parcel constructor reads them back in that same order. The two
 * sequences must stay in step, or every later field is read from the wrong slot.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Not Parcelable itself, so only forceItem and underwayTask can go through a Parcel; the three int
 * flags would have to be carried some other way.
 */
public class CheckForceBean {
    /**
     * Int flag with a getter and setter; this class never interprets its value, so its meaning
     * lives with the callers.
     */
    private int isHasForce;
    /**
     * taskId and isDailyTask have getters but no setters, so nothing in this class changes them
     * once populated. This taskId is a separate field from the ones inside ForceItemBean and
     * UnderwayTaskBean.
     */
    private int taskId;
    private int isDailyTask;

    /**
     * Both nested payloads stay null until set, and the getters return them as is, so callers must
     * check for null before reading their fields.
     */
    private ForceItemBean forceItem;
    private UnderwayTaskBean underwayTask;

    public int getTaskId() {
        return taskId;
    }

    public int getIsDailyTask() {
        return isDailyTask;
    }

    public int getIsHasForce() {
        return isHasForce;
    }

    public void setIsHasForce(int isHasForce) {
        this.isHasForce = isHasForce;
    }

    public ForceItemBean getForceItem() {
        return forceItem;
    }

    public void setForceItem(ForceItemBean forceItem) {
        this.forceItem = forceItem;
    }


    public UnderwayTaskBean getUnderwayTask() {
        return underwayTask;
    }

    public void setUnderwayTask(UnderwayTaskBean underwayTask) {
        this.underwayTask = underwayTask;
    }

    /**
     * Parcelable item that nests two rule beans. They are written with writeParcelable and read
     * with readParcelable, so each rule carries its class name in the Parcel.
     */
    public static class ForceItemBean implements Parcelable {
        /**
         * The static field named CREATOR is what Android looks up to rebuild this type from a
         * Parcel. Renaming or removing it breaks unparceling of ForceItemBean wherever it is
         * nested.
         */
        public static final Creator<ForceItemBean> CREATOR = new Creator<ForceItemBean>() {
            @Override
            public ForceItemBean createFromParcel(Parcel in) {
                return new ForceItemBean(in);
            }

            @Override
            public ForceItemBean[] newArray(int size) {
                return new ForceItemBean[size];
            }
        };

        private String appName;
        private String appIconUrl;
        private int taskId;

        /**
         * Either rule may be null. writeParcelable records a null marker for it, and
         * readParcelable returns null on the way back, so null survives a round trip.
         */
        private TaskRuleBean taskRule;
        private RechargeRuleBean rechargeRule;
        /**
         * cardRewardMoney and hasCardLabel also exist on TaskRuleBean as separate fields; setting
         * one copy does not change the other.
         */
        private String cardRewardMoney;
        private int hasCardLabel;

        /**
         * Reads seven values in exactly the order writeToParcel writes them: appName, appIconUrl,
         * taskId, taskRule, rechargeRule, cardRewardMoney, hasCardLabel. Adding a field means
         * inserting it at the same position in both methods.
         */
        protected ForceItemBean(Parcel in) {
            appName = in.readString();
            appIconUrl = in.readString();
            taskId = in.readInt();
            // The nested class's loader lets readParcelable resolve the class name that
            // writeParcelable stored in front of the rule's data.
            taskRule = in.readParcelable(TaskRuleBean.class.getClassLoader());
            rechargeRule = in.readParcelable(RechargeRuleBean.class.getClassLoader());
            cardRewardMoney = in.readString();
            hasCardLabel = in.readInt();
        }


        /**
         * Leaves every reference null and both ints at 0, ready for setters or field-filling code.
         */
        public ForceItemBean() {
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

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAppIconUrl() {
            return appIconUrl;
        }

        public void setAppIconUrl(String appIconUrl) {
            this.appIconUrl = appIconUrl;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public TaskRuleBean getTaskRule() {
            return taskRule;
        }

        public void setTaskRule(TaskRuleBean taskRule) {
            this.taskRule = taskRule;
        }

        public RechargeRuleBean getRechargeRule() {
            return rechargeRule;
        }

        public void setRechargeRule(RechargeRuleBean rechargeRule) {
            this.rechargeRule = rechargeRule;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(appName);
            dest.writeString(appIconUrl);
            dest.writeInt(taskId);
            dest.writeParcelable(taskRule, flags);
            dest.writeParcelable(rechargeRule, flags);
            dest.writeString(cardRewardMoney);
            dest.writeInt(hasCardLabel);
        }

        /**
         * Parcelable rule with eight fields. Its nowValue getter turns an empty string into "0",
         * while the Parcel keeps the raw value.
         */
        public static class TaskRuleBean implements Parcelable {
            private int cplRewardDimensionId;
            private String price;
            private String markedWords;
            private String nowValue;
            private String nowValueUnit;
            private String cardRewardMoney;
            private int hasCardLabel;
            private String newRewardMoney;

            public TaskRuleBean() {
            }

            /**
             * Reads eight values in writeToParcel's order: cplRewardDimensionId, price,
             * markedWords, nowValue, nowValueUnit, cardRewardMoney, hasCardLabel, newRewardMoney.
             */
            protected TaskRuleBean(Parcel in) {
                cplRewardDimensionId = in.readInt();
                price = in.readString();
                markedWords = in.readString();
                nowValue = in.readString();
                nowValueUnit = in.readString();
                cardRewardMoney = in.readString();
                hasCardLabel = in.readInt();
                newRewardMoney = in.readString();
            }

            /**
             * Used by ForceItemBean's readParcelable once it has resolved this class from the
             * stored name, so the field must stay named CREATOR.
             */
            public static final Creator<TaskRuleBean> CREATOR = new Creator<TaskRuleBean>() {
                @Override
                public TaskRuleBean createFromParcel(Parcel in) {
                    return new TaskRuleBean(in);
                }

                @Override
                public TaskRuleBean[] newArray(int size) {
                    return new TaskRuleBean[size];
                }
            };

            public String getCardRewardMoney() {
                return cardRewardMoney;
            }

            public int getHasCardLabel() {
                return hasCardLabel;
            }

            public void setCardRewardMoney(String cardRewardMoney) {
                this.cardRewardMoney = cardRewardMoney;
            }

            public String getNewRewardMoney() {
                return newRewardMoney;
            }

            public void setNewRewardMoney(String newRewardMoney) {
                this.newRewardMoney = newRewardMoney;
            }

            public void setHasCardLabel(int hasCardLabel) {
                this.hasCardLabel = hasCardLabel;
            }

            public int getCplRewardDimensionId() {
                return cplRewardDimensionId;
            }

            public void setCplRewardDimensionId(int cplRewardDimensionId) {
                this.cplRewardDimensionId = cplRewardDimensionId;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMarkedWords() {
                return markedWords;
            }

            public void setMarkedWords(String markedWords) {
                this.markedWords = markedWords;
            }

            /**
             * Maps only the empty string: "" yields "0", "12" yields "12", and null stays null
             * because "".equals(null) is false.
             */
            public String getNowValue() {
                return "".equals(nowValue) ? "0" : nowValue;
            }

            public void setNowValue(String nowValue) {
                this.nowValue = nowValue;
            }

            public String getNowValueUnit() {
                return nowValueUnit;
            }

            public void setNowValueUnit(String nowValueUnit) {
                this.nowValueUnit = nowValueUnit;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(cplRewardDimensionId);
                dest.writeString(price);
                dest.writeString(markedWords);
                dest.writeString(nowValue);
                dest.writeString(nowValueUnit);
                dest.writeString(cardRewardMoney);
                dest.writeInt(hasCardLabel);
                dest.writeString(newRewardMoney);
            }
        }

        /**
         * Recharge counterpart of TaskRuleBean. It shares the first five fields but ends with
         * newPrice and has no card fields, so its Parcel layout is six values long, not eight.
         */
        public static class RechargeRuleBean implements Parcelable {
            public static final Creator<RechargeRuleBean> CREATOR = new Creator<RechargeRuleBean>() {
                @Override
                public RechargeRuleBean createFromParcel(Parcel in) {
                    return new RechargeRuleBean(in);
                }

                @Override
                public RechargeRuleBean[] newArray(int size) {
                    return new RechargeRuleBean[size];
                }
            };

            private int cplRewardDimensionId;
            private String price;
            private String markedWords;
            private String nowValue;
            private String nowValueUnit;
            private String newPrice;

            /**
             * Reads six values in writeToParcel's order: cplRewardDimensionId, price, markedWords,
             * nowValue, nowValueUnit, newPrice.
             */
            protected RechargeRuleBean(Parcel in) {
                cplRewardDimensionId = in.readInt();
                price = in.readString();
                markedWords = in.readString();
                nowValue = in.readString();
                nowValueUnit = in.readString();
                newPrice = in.readString();
            }

            public RechargeRuleBean() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(cplRewardDimensionId);
                dest.writeString(price);
                dest.writeString(markedWords);
                dest.writeString(nowValue);
                dest.writeString(nowValueUnit);
                dest.writeString(newPrice);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public int getCplRewardDimensionId() {
                return cplRewardDimensionId;
            }

            public void setCplRewardDimensionId(int cplRewardDimensionId) {
                this.cplRewardDimensionId = cplRewardDimensionId;
            }

            public String getNewPrice() {
                return newPrice;
            }

            public void setNewPrice(String newPrice) {
                this.newPrice = newPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMarkedWords() {
                return markedWords;
            }

            public void setMarkedWords(String markedWords) {
                this.markedWords = markedWords;
            }

            /**
             * Same mapping as TaskRuleBean: only "" becomes "0", and null or any other text is
             * returned unchanged.
             */
            public String getNowValue() {
                return "".equals(nowValue) ? "0" : nowValue;
            }

            public void setNowValue(String nowValue) {
                this.nowValue = nowValue;
            }

            public String getNowValueUnit() {
                return nowValueUnit;
            }

            public void setNowValueUnit(String nowValueUnit) {
                this.nowValueUnit = nowValueUnit;
            }
        }
    }

    /**
     * Parcelable record of a task in progress. Its only constructor takes a Parcel, so there is no
     * no-argument constructor to call.
     */
    public static class UnderwayTaskBean implements Parcelable {
        private String appName;
        private String rewardMoney;
        private int taskId;
        private String iconUrl;
        /**
         * status and subStatus are stored and returned as raw ints; nothing here checks their
         * range or combination.
         */
        private int status;
        private int subStatus;

        /**
         * Reads six values in writeToParcel's order: appName, rewardMoney, taskId, iconUrl,
         * status, subStatus. Three strings and three ints are interleaved, so a misordered int
         * would be read from a string's slot.
         */
        protected UnderwayTaskBean(Parcel in) {
            appName = in.readString();
            rewardMoney = in.readString();
            taskId = in.readInt();
            iconUrl = in.readString();
            status = in.readInt();
            subStatus = in.readInt();
        }

        /**
         * Needed for reading this type back out of a Parcel; Android finds it by the field name
         * CREATOR.
         */
        public static final Creator<UnderwayTaskBean> CREATOR = new Creator<UnderwayTaskBean>() {
            @Override
            public UnderwayTaskBean createFromParcel(Parcel in) {
                return new UnderwayTaskBean(in);
            }

            @Override
            public UnderwayTaskBean[] newArray(int size) {
                return new UnderwayTaskBean[size];
            }
        };

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(appName);
            dest.writeString(rewardMoney);
            dest.writeInt(taskId);
            dest.writeString(iconUrl);
            dest.writeInt(status);
            dest.writeInt(subStatus);
        }
    }
}
