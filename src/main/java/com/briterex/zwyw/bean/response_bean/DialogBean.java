/*
 * Describes a dialog record: a title, an int status, an id and an ExtendDataBean. ExtendDataBean's
 * fields cover text and date content, user details, a daily sign-in block and an array of gift
 * entries. Only DailyBean and its SignListBean entries implement Parcelable, so the sign-in block
 * is the one part that can move through a Parcel. DialogBean, ExtendDataBean and FirstSignCardBean
 * are plain holders. DailyBean writes and rebuilds its SignListBean list with the typed-list calls
 * driven by SignListBean.CREATOR. Each entry's write and read orders must therefore match.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Plain holder with a getter and setter per field. extendData stays null until set, so callers
 * check it before reading nested content.
 */
public class DialogBean {
    private String title;
    /**
     * Kept as a raw int; this class attaches no meaning to particular values.
     */
    private int status;
    private ExtendDataBean extendData;
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ExtendDataBean getExtendData() {
        return extendData;
    }

    public void setExtendData(ExtendDataBean extendData) {
        this.extendData = extendData;
    }

    /**
     * Mixes private fields exposed only through getters with public fields read and written
     * directly. Only encash has a setter, so the other private fields change only through whatever
     * fills fields directly.
     */
    public static class ExtendDataBean {
        private String baseContent;
        private String content;
        private String activityDate;
        private String encash;
        private String nickName;
        private String headimgUrl;
        private int userId;
        private int isMine;
        private String createDate;
        private String rewardMoney;
        private int isCurrent;
        private String dateText;
        /**
         * Null unless populated. It is the only Parcelable part of this bean, so it is the part
         * that can be handed on through a Parcel.
         */
        private DailyBean daily;
        /**
         * Public fields with no accessors; reads and writes go straight to the field.
         */
        public String totalMoney;
        public String title;
        public String btn;
        public String subtitle;
        public String tip;
        /**
         * Array of plain gift entries that may be null; its length is not checked anywhere in this
         * class.
         */
        public FirstSignCardBean[] giftBags;

        public String getDateText() {
            return dateText;
        }

        public int getIsCurrent() {
            return isCurrent;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadimgUrl() {
            return headimgUrl;
        }

        public int getUserId() {
            return userId;
        }

        public int getIsMine() {
            return isMine;
        }

        public String getBaseContent() {
            return baseContent;
        }

        public String getContent() {
            return content;
        }

        public String getActivityDate() {
            return activityDate;
        }

        public String getEncash() {
            return encash;
        }

        public void setEncash(String encash) {
            this.encash = encash;
        }

        public DailyBean getDaily() {
            return daily;
        }

        /**
         * Parcelable sign-in summary whose only constructor reads from a Parcel. signList may be
         * null both before parceling and after it.
         */
        public static class DailyBean implements Parcelable {
            private int signDays;
            private int diffDayCount;
            private List<SignListBean> signList;
            private int toAccountType;

            /**
             * Reads signDays, diffDayCount, signList and toAccountType in the order writeToParcel
             * writes them.
             */
            protected DailyBean(Parcel in) {
                signDays = in.readInt();
                diffDayCount = in.readInt();
                // Builds an ArrayList by calling SignListBean.CREATOR once per stored entry. If
                // the list was written as null, this returns null instead of an empty list.
                signList = in.createTypedArrayList(SignListBean.CREATOR);
                toAccountType = in.readInt();
            }

            /**
             * Read by Android through the field name CREATOR whenever a DailyBean is rebuilt from
             * a Parcel.
             */
            public static final Creator<DailyBean> CREATOR = new Creator<DailyBean>() {
                @Override
                public DailyBean createFromParcel(Parcel in) {
                    return new DailyBean(in);
                }

                @Override
                public DailyBean[] newArray(int size) {
                    return new DailyBean[size];
                }
            };

            /**
             * Getter with no setter, so toAccountType is fixed once read from a Parcel or
             * populated.
             */
            public int getToAccountType() {
                return toAccountType;
            }

            public int getSignDays() {
                return signDays;
            }

            public void setSignDays(int signDays) {
                this.signDays = signDays;
            }

            public int getDiffDayCount() {
                return diffDayCount;
            }

            public void setDiffDayCount(int diffDayCount) {
                this.diffDayCount = diffDayCount;
            }

            public List<SignListBean> getSignList() {
                return signList;
            }

            public void setSignList(List<SignListBean> signList) {
                this.signList = signList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(signDays);
                dest.writeInt(diffDayCount);
                // Writes the entry count and then each entry through its own writeToParcel; a null
                // list is written as a marker that reads back as null.
                dest.writeTypedList(signList);
                dest.writeInt(toAccountType);
            }

            /**
             * One day of the sign-in list, with ten fields that cross a Parcel as seven ints and
             * three strings.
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
                /**
                 * Stored as a raw int; nothing here maps it to states.
                 */
                private int signStatus;
                private String startDate;

                /**
                 * Reads ten values in writeToParcel's order. The strings sit at the second, fifth
                 * and tenth positions, and shifting any of them misaligns every later field.
                 */
                protected SignListBean(Parcel in) {
                    day = in.readInt();
                    rewardMoney = in.readString();
                    rewardProps = in.readInt();
                    rewardPropsCount = in.readInt();
                    rewardPropsText = in.readString();
                    conditionLuckCount = in.readInt();
                    conditionKeepCount = in.readInt();
                    conditionMainTaskCount = in.readInt();
                    signStatus = in.readInt();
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

                public int getSignStatus() {
                    return signStatus;
                }

                public void setSignStatus(int signStatus) {
                    this.signStatus = signStatus;
                }

                public String getStartDate() {
                    return startDate;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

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
                    dest.writeInt(signStatus);
                    dest.writeString(startDate);
                }
            }
        }
    }

    /**
     * Plain gift entry with four public string fields and the default constructor. It is not
     * Parcelable, so giftBags cannot be written to a Parcel as is.
     */
    public static class FirstSignCardBean {
        public String rewardMoney;
        /**
         * Field name used exactly as spelled; any code that fills fields by name must match it.
         */
        public String hightLight;
        public String title;
        public String tip;
    }
}
