/*
 * Holds one task's data as a tree of plain objects with no logic of their own. The root carries
 * texts, int flags and ids, a list of PopRuleListBean, one ContentDataBean and a list of
 * RelationTaskBean. ContentDataBean holds an AppBean and a CplRuleBean. CplRuleBean's
 * CplRewardListBean groups hold ListBean rows, and each row may hold ExtraRuleBean rows. Every
 * getter returns its field directly, so a list getter hands out the bean's own list, and any
 * change to that list is seen by every later reader. Fields without setters are never assigned by
 * the code shown, so they keep the Java defaults of 0 or null until filled from outside.
 */
package com.briterex.zwyw.bean.response_bean;

import java.util.List;

/**
 * Among the root's fields, only popRuleList has a setter; every other field here can only be read.
 */
public class TaskDataBean {

    /**
     * The int fields read 0 when nothing filled them, so a test such as cardType == 0 cannot tell
     * an absent value from a real zero.
     */
    private int cardType;
    /**
     * The String fields read null, not an empty string, when unset. Calling length() or equals()
     * on one that was never filled throws NullPointerException.
     */
    private String floatText;
    private String floatTextHighLight;
    private String alertDownText;
    /**
     * isSignInTask is repeated on each ListBean row, and nothing here derives one value from the
     * other, so the root value and a row's value may differ.
     */
    private int isSignInTask;
    private int rankRewardActivityStatus;
    private String psText;
    /**
     * activityId also sits on every ListBean row, and nothing in this class keeps those copies
     * equal to this one.
     */
    private int activityId;
    private int isBindWechat;
    private String firstRechargeText;
    /**
     * contentType, contentSubType and contentKey are three independent ints. No code here checks
     * them against each other, so any combination, including all three at 0, can be held.
     */
    private int contentType;
    private int contentSubType;
    private int contentKey;
    /**
     * Null when unset. An empty list is a separate case from null, and a caller that loops over it
     * must handle both.
     */
    private List<PopRuleListBean> popRuleList;
    /**
     * The single nested detail object. It is null when unset, so a chain such as
     * getContentData().getApp() throws NullPointerException unless each step is checked.
     */
    private ContentDataBean contentData;

    /**
     * Rows of RelationTaskBean. The reference is returned as is, so edits made through the getter
     * change this bean.
     */
    private List<RelationTaskBean> relationTask;

    public int getCardType() {
        return cardType;
    }


    public String getFloatText() {
        return floatText;
    }


    public String getFloatTextHighLight() {
        return floatTextHighLight;
    }


    public String getAlertDownText() {
        return alertDownText;
    }


    public int getIsSignInTask() {
        return isSignInTask;
    }


    public int getRankRewardActivityStatus() {
        return rankRewardActivityStatus;
    }


    public String getPsText() {
        return psText;
    }


    public int getActivityId() {
        return activityId;
    }


    public int getIsBindWechat() {
        return isBindWechat;
    }


    public String getFirstRechargeText() {
        return firstRechargeText;
    }


    public int getContentType() {
        return contentType;
    }


    public int getContentSubType() {
        return contentSubType;
    }


    public int getContentKey() {
        return contentKey;
    }

    public List<PopRuleListBean> getPopRuleList() {
        return popRuleList;
    }

    /**
     * Stores the caller's list reference without copying it. Later edits to that list show up
     * here, and passing null clears the field.
     */
    public void setPopRuleList(List<PopRuleListBean> popRuleList) {
        this.popRuleList = popRuleList;
    }

    public ContentDataBean getContentData() {
        return contentData;
    }


    public List<RelationTaskBean> getRelationTask() {
        return relationTask;
    }


    /**
     * One row that pairs startValue with rewardMoney, both as text. Compared as strings, "10"
     * sorts before "9" because '1' is less than '9', so any numeric ordering must parse them
     * first.
     */
    public static class PopRuleListBean {

        private String startValue;
        private String rewardMoney;

        public String getStartValue() {
            return startValue;
        }

        public void setStartValue(String startValue) {
            this.startValue = startValue;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }
    }

    /**
     * Held by TaskDataBean.contentData. Of its own fields, only taskId and app can be replaced
     * through setters; the nested AppBean and CplRuleBean are reached through getApp and
     * getCplRule.
     */
    public static class ContentDataBean {

        private String title;
        /**
         * itemId and taskId also appear on RelationTaskBean. Nothing here links a relation row to
         * this object by those ids.
         */
        private int itemId;
        private int taskId;
        private int taskTypeId;
        private int onDay;
        private int weight;
        private int timeOutLimit;
        /**
         * price is text, not a number, so arithmetic on it needs parsing, and a null or
         * non-numeric value makes that parse fail.
         */
        private String price;
        /**
         * rewordType is an int code. No constants for its values are defined in this code.
         */
        private int rewordType;
        private int isForce;
        private int playTime;
        private String taskMode;
        private AppBean app;
        /**
         * This field is spelled CplRule with a capital C, while the other fields start lower case.
         * getCplRule returns it, and any reflection-based reader sees the field under this exact
         * name.
         */
        private CplRuleBean CplRule;
        private int isCando;
        private int itemStatus;
        private int sevenRecordId;
        private int remainQuantityRate;
        private int peckId;
        private int isParallel;
        /**
         * userStartTime, userTaskStatus, userTaskSubStatus and userTaskDataId match fields of
         * TaskStartBean, except that taskDataId is named userTaskDataId here. This class has no
         * setters for them, so a TaskStartBean's values cannot be copied in through setters.
         */
        private int userStartTime;
        private int userTaskStatus;
        private int userTaskSubStatus;
        private int userTaskDataId;
        private int isShow;  //是否可提
        private int isMainTask;
        /**
         * isMainTaskTitle is a String kept apart from the int isMainTask, and nothing here ties
         * the text being present to the flag's value.
         */
        private String isMainTaskTitle;
        private int rechargeActivityStatus;
        private String userSubStatusLabel;

        public String getTitle() {
            return title;
        }

        public int getRechargeActivityStatus() {
            return rechargeActivityStatus;
        }

        public int getIsShow() {
            return isShow;
        }

        public int getTaskId() {
            return taskId;
        }

        /**
         * Stores any int without a check, including 0 or a negative value. It is one of only two
         * setters in ContentDataBean; setApp is the other.
         */
        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public int getItemId() {
            return itemId;
        }

        public int getTaskTypeId() {
            return taskTypeId;
        }

        public int getOnDay() {
            return onDay;
        }

        public int getWeight() {
            return weight;
        }

        public int getTimeOutLimit() {
            return timeOutLimit;
        }

        public String getPrice() {
            return price;
        }

        public int getRewordType() {
            return rewordType;
        }

        public int getIsForce() {
            return isForce;
        }

        public int getPlayTime() {
            return playTime;
        }

        public String getTaskMode() {
            return taskMode;
        }

        public AppBean getApp() {
            return app;
        }

        /**
         * Replaces the whole AppBean reference. Passing null makes later getApp() calls return
         * null.
         */
        public void setApp(AppBean app) {
            this.app = app;
        }

        /**
         * Returns the capitalised CplRule field, or null when it was never filled.
         */
        public CplRuleBean getCplRule() {
            return CplRule;
        }


        public int getUserTaskDataId() {
            return userTaskDataId;
        }


        public int getUserTaskStatus() {
            return userTaskStatus;
        }


        public int getUserTaskSubStatus() {
            return userTaskSubStatus;
        }


        public int getUserStartTime() {
            return userStartTime;
        }


        public int getIsParallel() {
            return isParallel;
        }

        public int getItemStatus() {
            return itemStatus;
        }


        public int getRemainQuantityRate() {
            return remainQuantityRate;
        }


        public int getPeckId() {
            return peckId;
        }

        public int getIsMainTask() {
            return isMainTask;
        }


        public int getSevenRecordId() {
            return sevenRecordId;
        }


        public int getIsCando() {
            return isCando;
        }


        public String getIsMainTaskTitle() {
            return isMainTaskTitle;
        }


        public String getUserSubStatusLabel() {
            return userSubStatusLabel;
        }


        /**
         * App data held by ContentDataBean.app. Only iconUrl and downloadUrl can be replaced
         * through setters; the rest are read-only.
         */
        public static class AppBean {
            private String iconUrl;

            private int appId;
            private String appName;
            private String subtitle;
            private String categoryName;
            private int starGrade;
            /**
             * downloadCount and starGrade are plain ints with no range check, so any value the
             * source supplies, negative included, is kept.
             */
            private int downloadCount;
            /**
             * packageSize is text while downloadCount is an int, so the two cannot be combined
             * without parsing packageSize first.
             */
            private String packageName;
            private String packageSize;
            /**
             * downloadMethod, downloadUrl and platformFilePath are stored side by side. No code
             * here chooses between the URL and the path based on the method value.
             */
            private int downloadMethod;
            private String downloadUrl;
            private String platformFilePath;
            private String smsKeyword;
            private String introduction;
            /**
             * Returned as the same list object. It is null when unset, which differs from an empty
             * list.
             */
            private List<String> screenshotFiles;


            private String masterImg;
            /**
             * Both dimensions read 0 when unset. Using them as a ratio in int arithmetic then
             * fails, for example 300 / 0 throws ArithmeticException, while float division gives
             * Infinity or NaN.
             */
            private int bigIconUrlWidth;
            private int bigIconUrlHeight;

            private int isHasGuid;

            public int getIsHasGuid() {
                return isHasGuid;
            }

            public int getAppId() {
                return appId;
            }

            public String getAppName() {
                return appName;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getMasterImg() {
                return masterImg;
            }

            public int getBigIconUrlWidth() {
                return bigIconUrlWidth;
            }

            public int getBigIconUrlHeight() {
                return bigIconUrlHeight;
            }

            public int getStarGrade() {
                return starGrade;
            }

            public int getDownloadCount() {
                return downloadCount;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getPackageSize() {
                return packageSize;
            }

            public int getDownloadMethod() {
                return downloadMethod;
            }


            public String getDownloadUrl() {
                return downloadUrl;
            }

            /**
             * Overwrites the stored URL without validation. An empty string or null is stored as
             * given.
             */
            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }

            public String getPlatformFilePath() {
                return platformFilePath;
            }

            public String getSmsKeyword() {
                return smsKeyword;
            }

            public String getIntroduction() {
                return introduction;
            }

            public List<String> getScreenshotFiles() {
                return screenshotFiles;
            }
        }

        /**
         * Rule data under ContentDataBean with no setters of its own. After filling, its data
         * changes only through the lists returned by getCplRewardList and getCplDataRegAccount.
         */
        public static class CplRuleBean {

            private int isSynAccount;
            private String otherDataTitle;
            private int isNeedPastAccount;
            private String description;
            private String tryPlayDescription;
            /**
             * startDate and endDate are kept as text and never parsed here. Comparing or ordering
             * them needs parsing, with a format this code does not fix.
             */
            private String startDate;
            private String endDate;
            private int stage;
            private String stageText;
            private int isNeedNewAccount;
            /**
             * totalDays and leftDays are independent ints. Nothing here keeps leftDays between 0
             * and totalDays, or checks that stage matches stageText.
             */
            private int totalDays;
            private int leftDays;
            private String userGetCplTotalReward;
            private String stepText;
            private int isNeedMobile;
            /**
             * Groups of reward rows, one CplRewardListBean per dimension, returned without
             * copying.
             */
            private List<CplRewardListBean> cplRewardList;
            private List<CplDataRegAccountBean> cplDataRegAccount;

            public int getStage() {
                return stage;
            }

            public String getStageText() {
                return stageText;
            }

            public int getIsNeedPastAccount() {
                return isNeedPastAccount;
            }

            public int getIsNeedNewAccount() {
                return isNeedNewAccount;
            }

            public int getIsNeedMobile() {
                return isNeedMobile;
            }

            public String getOtherDataTitle() {
                return otherDataTitle;
            }

            public String getDescription() {
                return description;
            }

            public String getTryPlayDescription() {
                return tryPlayDescription;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getStepText() {
                return stepText;
            }

            public int getLeftDays() {
                return leftDays;
            }

            public int getTotalDays() {
                return totalDays;
            }

            public String getUserGetCplTotalReward() {
                return userGetCplTotalReward;
            }

            public int getIsSynAccount() {
                return isSynAccount;
            }

            public List<CplDataRegAccountBean> getCplDataRegAccount() {
                return cplDataRegAccount;
            }

            public List<CplRewardListBean> getCplRewardList() {
                return cplRewardList;
            }

            /**
             * Groups ListBean rows under one dimension id and name. Each ListBean also carries its
             * own cplRewardDimensionId and cplRewardDimensionName, and nothing here checks that
             * they match the group's.
             */
            public static class CplRewardListBean {

                private int cplRewardDimensionId;
                private String cplRewardDimensionName;
                private List<ListBean> list;

                public int getCplRewardDimensionId() {
                    return cplRewardDimensionId;
                }

                public String getCplRewardDimensionName() {
                    return cplRewardDimensionName;
                }

                public List<ListBean> getList() {
                    return list;
                }

                /**
                 * Stores the caller's list itself, so the group and the caller then share one list
                 * object.
                 */
                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                /**
                 * One reward row. Only id, reciveStatus and reciveTime have setters, so these
                 * three can be changed in place without rebuilding the surrounding list.
                 */
                public static class ListBean {
                    private int activityId;
                    private int id;
                    private int isSignInTask;
                    private String subTitle;
                    private String startValue;
                    private String rewardMoney;
                    private String markedWords;
                    /**
                     * The isExtraRule flag and the extraRule list are separate fields. No code
                     * ties a flag value to the list being null, empty or filled.
                     */
                    private int isExtraRule;
                    /**
                     * The amount fields on this row are all Strings, and none is computed from
                     * another here.
                     */
                    private String rewardMoneyNotUnit;//任务奖励
                    private String newRewardMoney;//新任务奖励
                    private String redMoney;
                    private String dailyRewardMoney;
                    /**
                     * sort is only a stored int. Nothing here orders the list by it, so the list
                     * stays in the order it was built.
                     */
                    private int sort;
                    private int reciveStatus; //0 未领取
                    private String reciveTime;//任务领取时间
                    private int cplRewardDimensionId;//对应维度id
                    private String cplRewardDimensionName;//对应维度名称
                    /**
                     * The unit, the value without unit and the value with unit are three separate
                     * strings. Nothing here joins the first two to produce the third.
                     */
                    private String nowCplRuleUnit;//单位
                    private String nowCplRuleMyDataNotUnit;
                    private String nowCplRuleMyData;
                    private String cardRewardMoney;  //立即使用奖励
                    private String toCardRewardMoney;  //预计可获得
                    private int hasCardLabel; //是否显示 立即使用、标识
                    private int isSeven; //是否7天随机
                    private List<ExtraRuleBean> extraRule;
                    private int hasRealTimeCard;


                    public int getHasRealTimeCard() {
                        return hasRealTimeCard;
                    }

                    public int getActivityId() {
                        return activityId;
                    }

                    public int getIsSignInTask() {
                        return isSignInTask;
                    }

                    public String getSubTitle() {
                        return subTitle;
                    }

                    public String getStartValue() {
                        return startValue;
                    }

                    public int getIsExtraRule() {
                        return isExtraRule;
                    }

                    public String getToCardRewardMoney() {
                        return toCardRewardMoney;
                    }

                    public List<ExtraRuleBean> getExtraRule() {
                        return extraRule;
                    }

                    public String getNewRewardMoney() {
                        return newRewardMoney;
                    }

                    public String getCardRewardMoney() {  //奖励
                        return cardRewardMoney;
                    }


                    public int getHasCardLabel() {
                        return hasCardLabel;
                    }

                    public String getDailyRewardMoney() {
                        return dailyRewardMoney;
                    }

                    public String getRedMoney() {
                        return redMoney;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getMarkedWords() {
                        return markedWords;
                    }

                    public String getRewardMoney() {
                        return rewardMoney;
                    }

                    public String getRewardMoneyNotUnit() {
                        return rewardMoneyNotUnit;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public int getReciveStatus() {
                        return reciveStatus;
                    }

                    /**
                     * Stores any int without checking it against a known set of codes.
                     */
                    public void setReciveStatus(int reciveStatus) {
                        this.reciveStatus = reciveStatus;
                    }

                    public String getReciveTime() {
                        return reciveTime;
                    }

                    /**
                     * Stores the text as given and does not parse it as a time.
                     */
                    public void setReciveTime(String reciveTime) {
                        this.reciveTime = reciveTime;
                    }

                    public int getCplRewardDimensionId() {
                        return cplRewardDimensionId;
                    }

                    public String getCplRewardDimensionName() {
                        return cplRewardDimensionName;
                    }

                    public String getNowCplRuleUnit() {
                        return nowCplRuleUnit;
                    }

                    public String getNowCplRuleMyDataNotUnit() {
                        return nowCplRuleMyDataNotUnit;
                    }

                    public String getNowCplRuleMyData() {
                        return nowCplRuleMyData;
                    }

                    public int getIsSeven() {
                        return isSeven;
                    }

                    /**
                     * Extra rows attached to a ListBean. They repeat most ListBean fields and add
                     * bindRuleId. Unlike ListBean, every field here except startValue has a
                     * setter.
                     */
                    public static class ExtraRuleBean {

                        private int id;
                        /**
                         * Not found on ListBean. Nothing here checks it against the id of the row
                         * that holds this object.
                         */
                        private int bindRuleId;
                        private String rewardMoney;
                        private String dailyRewardMoney;
                        private String redMoney;
                        private String rewardMoneyNotUnit;
                        private int sort;
                        private int reciveStatus;
                        private String reciveTime;
                        private int cplRewardDimensionId;
                        private String cplRewardDimensionName;
                        private String nowCplRuleUnit;
                        private String nowCplRuleMyDataNotUnit;
                        private String markedWords;
                        private String nowCplRuleMyData;
                        private String cardRewardMoney;
                        private String newRewardMoney;
                        private String startValue;
                        private int hasCardLabel; //是否显示 立即使用、标识
                        private int isSeven; //是否7天随机
                        private int isExtraRule;

                        /**
                         * A wildcard list, so elements come back as Object and need a cast. A
                         * List<?> reference accepts no element but null through add(), and the
                         * typed nesting stops at this level.
                         */
                        private List<?> extraRule;

                        public String getStartValue() {
                            return startValue;
                        }

                        public int getId() {
                            return id;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public String getMarkedWords() {
                            return markedWords;
                        }

                        public void setMarkedWords(String markedWords) {
                            this.markedWords = markedWords;
                        }

                        public int getIsExtraRule() {
                            return isExtraRule;
                        }

                        public void setIsExtraRule(int isExtraRule) {
                            this.isExtraRule = isExtraRule;
                        }

                        public int getBindRuleId() {
                            return bindRuleId;
                        }

                        public void setBindRuleId(int bindRuleId) {
                            this.bindRuleId = bindRuleId;
                        }

                        public String getRewardMoney() {
                            return rewardMoney;
                        }

                        public void setRewardMoney(String rewardMoney) {
                            this.rewardMoney = rewardMoney;
                        }

                        public String getRedMoney() {
                            return redMoney;
                        }

                        public void setRedMoney(String redMoney) {
                            this.redMoney = redMoney;
                        }

                        public String getDailyRewardMoney() {
                            return dailyRewardMoney;
                        }

                        public void setDailyRewardMoney(String dailyRewardMoney) {
                            this.dailyRewardMoney = dailyRewardMoney;
                        }

                        public String getRewardMoneyNotUnit() {
                            return rewardMoneyNotUnit;
                        }

                        public void setRewardMoneyNotUnit(String rewardMoneyNotUnit) {
                            this.rewardMoneyNotUnit = rewardMoneyNotUnit;
                        }

                        public int getSort() {
                            return sort;
                        }

                        public void setSort(int sort) {
                            this.sort = sort;
                        }

                        public int getReciveStatus() {
                            return reciveStatus;
                        }

                        public void setReciveStatus(int reciveStatus) {
                            this.reciveStatus = reciveStatus;
                        }

                        public String getReciveTime() {
                            return reciveTime;
                        }

                        public void setReciveTime(String reciveTime) {
                            this.reciveTime = reciveTime;
                        }

                        public int getCplRewardDimensionId() {
                            return cplRewardDimensionId;
                        }

                        public void setCplRewardDimensionId(int cplRewardDimensionId) {
                            this.cplRewardDimensionId = cplRewardDimensionId;
                        }

                        public String getCplRewardDimensionName() {
                            return cplRewardDimensionName;
                        }

                        public void setCplRewardDimensionName(String cplRewardDimensionName) {
                            this.cplRewardDimensionName = cplRewardDimensionName;
                        }

                        public String getNowCplRuleUnit() {
                            return nowCplRuleUnit;
                        }

                        public void setNowCplRuleUnit(String nowCplRuleUnit) {
                            this.nowCplRuleUnit = nowCplRuleUnit;
                        }

                        public String getNowCplRuleMyDataNotUnit() {
                            return nowCplRuleMyDataNotUnit;
                        }

                        public void setNowCplRuleMyDataNotUnit(String nowCplRuleMyDataNotUnit) {
                            this.nowCplRuleMyDataNotUnit = nowCplRuleMyDataNotUnit;
                        }

                        public String getNowCplRuleMyData() {
                            return nowCplRuleMyData;
                        }

                        public void setNowCplRuleMyData(String nowCplRuleMyData) {
                            this.nowCplRuleMyData = nowCplRuleMyData;
                        }

                        public int getIsSeven() {
                            return isSeven;
                        }

                        public void setIsSeven(int isSeven) {
                            this.isSeven = isSeven;
                        }

                        public int getHasCardLabel() {
                            return hasCardLabel;
                        }

                        public void setHasCardLabel(int hasCardLabel) {
                            this.hasCardLabel = hasCardLabel;
                        }

                        public String getCardRewardMoney() {
                            return cardRewardMoney;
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



                        public List<?> getExtraRule() {
                            return extraRule;
                        }

                        /**
                         * Accepts a list of any element type and keeps the reference without
                         * copying it.
                         */
                        public void setExtraRule(List<?> extraRule) {
                            this.extraRule = extraRule;
                        }
                    }
                }
            }

            /**
             * A label, value and unit kept as three strings with no setters and no joining in this
             * code.
             */
            public static class CplDataRegAccountBean {

                private String fieldText;
                private String fieldValue;
                private String fieldUnit;

                public String getFieldText() {
                    return fieldText;
                }

                public String getFieldValue() {
                    return fieldValue;
                }

                public String getFieldUnit() {
                    return fieldUnit;
                }
            }
        }
    }

    /**
     * One entry of TaskDataBean.relationTask. advertTypeId is a String while itemId and taskId are
     * ints, so "5".equals(5) is false and comparing it with an int needs parsing.
     */
    public static class RelationTaskBean {

        private String iconUrl;
        private String appName;
        private int itemId;
        private int taskId;
        private String advertTypeId;

        public String getIconUrl() {
            return iconUrl;
        }

        /**
         * Replaces the icon reference without a check, so null is stored as given.
         */
        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getAppName() {
            return appName;
        }

        public int getItemId() {
            return itemId;
        }

        public int getTaskId() {
            return taskId;
        }

        /**
         * Stores any int, including 0 or a negative value.
         */
        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getAdvertTypeId() {
            return advertTypeId;
        }
    }
}
