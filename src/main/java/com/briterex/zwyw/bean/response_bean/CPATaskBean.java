/*
 * Holds one task entry as a tree of plain objects: top-level display text and ids, plus a
 * ContentDataBean with task details, an app, a webpage, trial-play rules, question rules,
 * screenshot rules and a list of related tasks. The @SerializedName import shows the tree is
 * mapped by Gson, which matches JSON keys to field names and leaves absent keys at Java defaults:
 * null for objects and lists, 0 for numbers. Apart from two formatting getters in AppBean, the
 * classes only store values. Among these types only ScreenshotsRuleBean implements Parcelable, so
 * its items can travel through a Parcel on their own.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level fields expose getters only, except contentType, contentSubType, markedWords,
 * contentKey and contentData, which also have setters; those are the parts of a parsed entry that
 * callers can change.
 */
public class CPATaskBean {

    /**
     * Stored as an int rather than a boolean, so a missing key reads back as 0; CPATaskStartBean
     * carries a field of the same name.
     */
    private int isbeginFirstTask;
    private int cardType;
    /**
     * The four text fields from here down to alertDownText have getters only and are null when
     * their keys are absent; callers that concatenate them get the text null.
     */
    private String floatTextHighLight;//浮标高频文本(夺目)数据类型
    private String floatText;//浮标文本数
    private String psText;//ps文本数据
    private String alertDownText;//弹框下载提示文本
    private int isDailyKeepTask;//是否是连续脚踏
    private int activityId;
    private int contentType;
    private int contentSubType;
    private String markedWords;
    private int contentKey;
    /**
     * Null when the entry has no content object; every nested detail is reached through this
     * reference, so callers check it before using its getters.
     */
    private ContentDataBean contentData;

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

    public int getIsDailyKeepTask() {
        return isDailyKeepTask;
    }

    public int getIsbeginFirstTask() {
        return isbeginFirstTask;
    }

    public String getPsText() {
        return psText;
    }

    public int getActivityId() {
        return activityId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getContentSubType() {
        return contentSubType;
    }

    public void setContentSubType(int contentSubType) {
        this.contentSubType = contentSubType;
    }

    public String getMarkedWords() {
        return markedWords;
    }

    public void setMarkedWords(String markedWords) {
        this.markedWords = markedWords;
    }

    public int getContentKey() {
        return contentKey;
    }

    public void setContentKey(int contentKey) {
        this.contentKey = contentKey;
    }

    /**
     * Returns the held object itself, not a copy, so changes made through ContentDataBean's
     * setters are seen by every holder of this CPATaskBean.
     */
    public ContentDataBean getContentData() {
        return contentData;
    }

    public void setContentData(ContentDataBean contentData) {
        this.contentData = contentData;
    }

    /**
     * Has setters for most fields, unlike the top level. Its userTaskDataId, userTaskStatus,
     * userTaskSubStatus, userStartTime and timeOutLimit match CPATaskStartBean's fields by name
     * and type, so values from that bean can be written here.
     */
    public static class ContentDataBean {

        private int hasRealTimeCard;
        /**
         * totalPrice and price are kept as text exactly as received, so any sum or comparison
         * needs parsing first; a value of "1.50" stays "1.50", not 1.5.
         */
        private String totalPrice;
        private String userSubStatusLabel;//状态
        private int taskId;
        private int itemId;
        private int taskTypeId;
        private int onDay;
        private int weight;
        private int timeOutLimit;
        private String price;
        private int rewordType;
        private int isForce;//是否为强制试玩
        private int playTime;
        private String taskMode;
        private String title;
        private AppBean app;
        private int userTaskDataId;
        private int userTaskStatus;
        private int userTaskSubStatus;
        /**
         * The only long in ContentDataBean, matching CPATaskStartBean's userStartTime, so a value
         * copied between them keeps its full range.
         */
        private long userStartTime;
        private int isParallel;//是否为并行任务
        /**
         * Items are AllTaskListBean entries; the list stays null if the key is absent.
         */
        private List<AllTaskListBean> allTaskList;
        private int itemStatus;
        private int remainQuantityRate;
        private int activityType;//活动类型
        private int isMainTask;//是否是主任务
        private int peckId; // 搜索关键词id
        /**
         * Its items are the one Parcelable type in this tree; neither this list's owner nor the
         * other rule fields can be written to a Parcel.
         */
        private List<ScreenshotsRuleBean> screenshotsRule;
        private List<QuestionsRuleBean> questionsRule;
        private TryplayRuleBean tryplayRule;
        /**
         * Has its own title, iconUrl, subtitle and screenshotFiles, separate from the app fields
         * of the same names; WebpageBean's getSubtitle returns the raw value, while AppBean's
         * wraps it in dashes.
         */
        private WebpageBean webpage;

        public int getHasRealTimeCard() {
            return hasRealTimeCard;
        }

        public String getTitle() {
            return title;
        }

        public String getUserSubStatusLabel() {
            return userSubStatusLabel;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        /**
         * Returns the stored list itself, so edits through it change this bean, and callers must
         * guard against null.
         */
        public List<AllTaskListBean> getAllTaskList() {
            return allTaskList;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getTaskTypeId() {
            return taskTypeId;
        }

        public void setTaskTypeId(int taskTypeId) {
            this.taskTypeId = taskTypeId;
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

        public int getTimeOutLimit() {
            return timeOutLimit;
        }

        public void setTimeOutLimit(int timeOutLimit) {
            this.timeOutLimit = timeOutLimit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getRewordType() {
            return rewordType;
        }

        public void setRewordType(int rewordType) {
            this.rewordType = rewordType;
        }

        public int getIsForce() {
            return isForce;
        }

        public void setIsForce(int isForce) {
            this.isForce = isForce;
        }

        public int getPlayTime() {
            return playTime;
        }

        public void setPlayTime(int playTime) {
            this.playTime = playTime;
        }

        public String getTaskMode() {
            return taskMode;
        }

        public void setTaskMode(String taskMode) {
            this.taskMode = taskMode;
        }

        public AppBean getApp() {
            return app;
        }

        public void setApp(AppBean app) {
            this.app = app;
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

        public int getIsParallel() {
            return isParallel;
        }

        public void setIsParallel(int isParallel) {
            this.isParallel = isParallel;
        }

        public int getItemStatus() {
            return itemStatus;
        }

        public void setItemStatus(int itemStatus) {
            this.itemStatus = itemStatus;
        }

        public int getRemainQuantityRate() {
            return remainQuantityRate;
        }

        public void setRemainQuantityRate(int remainQuantityRate) {
            this.remainQuantityRate = remainQuantityRate;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public int getIsMainTask() {
            return isMainTask;
        }

        public void setIsMainTask(int isMainTask) {
            this.isMainTask = isMainTask;
        }

        public int getPeckId() {
            return peckId;
        }

        public void setPeckId(int peckId) {
            this.peckId = peckId;
        }

        public List<ScreenshotsRuleBean> getScreenshotsRule() {
            return screenshotsRule;
        }

        public void setScreenshotsRule(List<ScreenshotsRuleBean> screenshotsRule) {
            this.screenshotsRule = screenshotsRule;
        }

        public List<QuestionsRuleBean> getQuestionsRule() {
            return questionsRule;
        }

        public void setQuestionsRule(List<QuestionsRuleBean> questionsRule) {
            this.questionsRule = questionsRule;
        }

        public TryplayRuleBean getTryplayRule() {
            return tryplayRule;
        }

        public void setTryplayRule(TryplayRuleBean tryplayRule) {
            this.tryplayRule = tryplayRule;
        }

        public WebpageBean getWebpage() {
            return webpage;
        }

        public void setWebpage(WebpageBean webpage) {
            this.webpage = webpage;
        }

        /**
         * Holds a playTime value and a list of PlayDemandBean items, each pairing an img string
         * with a desc string.
         */
        public static class TryplayRuleBean {

            /**
             * Gson binds the JSON key playTime to playTimeX, the same key name ContentDataBean
             * uses for its own playTime one level up; renaming the Java field leaves parsing
             * unchanged, while changing the annotation value does not.
             */
            @SerializedName("playTime")
            private int playTimeX;
            private List<PlayDemandBean> playDemand;

            public int getPlayTimeX() {
                return playTimeX;
            }

            public void setPlayTimeX(int playTimeX) {
                this.playTimeX = playTimeX;
            }

            public List<PlayDemandBean> getPlayDemand() {
                return playDemand;
            }

            public void setPlayDemand(List<PlayDemandBean> playDemand) {
                this.playDemand = playDemand;
            }

            /**
             * Both fields are null when absent, so one demand item may carry a description with no
             * image or an image with no description.
             */
            public static class PlayDemandBean {

                private String img;
                private String desc;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }
            }
        }

        /**
         * h5Id is the only number; the text fields and the screenshotFiles list are stored and
         * returned exactly as received.
         */
        public static class WebpageBean {
            private int h5Id;
            private String title;
            private String iconUrl;
            private String subtitle;
            private String categoryName;
            private String introduction;
            private String urlLink;
            private List<String> screenshotFiles;

            public int getH5Id() {
                return h5Id;
            }

            public void setH5Id(int h5Id) {
                this.h5Id = h5Id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getUrlLink() {
                return urlLink;
            }

            public void setUrlLink(String urlLink) {
                this.urlLink = urlLink;
            }

            public List<String> getScreenshotFiles() {
                return screenshotFiles;
            }

            public void setScreenshotFiles(List<String> screenshotFiles) {
                this.screenshotFiles = screenshotFiles;
            }
        }

        /**
         * One question with its list of options; answered is an int, so a missing key reads as 0
         * through getAnswered.
         */
        public static class QuestionsRuleBean {

            private int questionId;
            private String title;
            private int answered;
            private List<OptionsBean> options;

            public int getQuestionId() {
                return questionId;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getAnswered() {
                return answered;
            }

            public void setAnswered(int answered) {
                this.answered = answered;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            public void setOptions(List<OptionsBean> options) {
                this.options = options;
            }

            /**
             * Pairs an int optionId with optionContent text; an absent id reads as 0, so 0 alone
             * cannot tell a missing id from a real one.
             */
            public static class OptionsBean {

                private int optionId;
                private String optionContent;

                public int getOptionId() {
                    return optionId;
                }

                public void setOptionId(int optionId) {
                    this.optionId = optionId;
                }

                public String getOptionContent() {
                    return optionContent;
                }

                public void setOptionContent(String optionContent) {
                    this.optionContent = optionContent;
                }
            }
        }


        /**
         * One entry of ContentDataBean's allTaskList; its taskId, activityId, weight, onDay and
         * price are its own fields, so changing them here does not touch the outer bean.
         */
        public static class AllTaskListBean {

            private int taskId;
            private int activityId;
            private int status;
            private int subStatus;
            private String statusLabelText;
            private int isToday;
            private int weight;
            private int onDay;
            private String price;

            public int getActivityId() {
                return activityId;
            }

            public int getSubStatus() {
                return subStatus;
            }

            /**
             * Only status, taskId, statusLabelText, price, onDay and weight have setters;
             * activityId, subStatus and isToday can be read but not set through this class.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public int getIsToday() {
                return isToday;
            }

            public int getStatus() {
                return status;
            }

            public int getTaskId() {
                return taskId;
            }

            public void setTaskId(int taskId) {
                this.taskId = taskId;
            }

            public String getStatusLabelText() {
                return statusLabelText;
            }

            public void setStatusLabelText(String statusLabelText) {
                this.statusLabelText = statusLabelText;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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
        }

        /**
         * Implements Parcelable, so an item can be put in an Intent or Bundle; its only declared
         * constructor takes a Parcel.
         */
        public static class ScreenshotsRuleBean implements Parcelable {

            private int screenshotId;
            private String screenshotDemand;
            private String screenshotFilePath;
            private int isUserScreenshot;
            private String userScreenshotFilePath;

            /**
             * Reads five values in exactly the order writeToParcel writes them (int, String,
             * String, int, String); an added field must take the same slot on both sides, or later
             * reads shift and return wrong values.
             */
            protected ScreenshotsRuleBean(Parcel in) {
                screenshotId = in.readInt();
                screenshotDemand = in.readString();
                screenshotFilePath = in.readString();
                isUserScreenshot = in.readInt();
                userScreenshotFilePath = in.readString();
            }


            /**
             * A null string is written as null and read back as null, so an empty
             * userScreenshotFilePath survives the round trip; flags is not used.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(screenshotId);
                dest.writeString(screenshotDemand);
                dest.writeString(screenshotFilePath);
                dest.writeInt(isUserScreenshot);
                dest.writeString(userScreenshotFilePath);
            }


            /**
             * Returning 0 tells Android the parcel holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks up this public static field by the name CREATOR when unparcelling;
             * createFromParcel delegates to the Parcel constructor, and newArray(3) returns an
             * array of three null slots.
             */
            public static final Creator<ScreenshotsRuleBean> CREATOR = new Creator<ScreenshotsRuleBean>() {
                @Override
                public ScreenshotsRuleBean createFromParcel(Parcel in) {
                    return new ScreenshotsRuleBean(in);
                }

                @Override
                public ScreenshotsRuleBean[] newArray(int size) {
                    return new ScreenshotsRuleBean[size];
                }
            };

            public int getScreenshotId() {
                return screenshotId;
            }

            public void setScreenshotId(int screenshotId) {
                this.screenshotId = screenshotId;
            }

            public String getScreenshotDemand() {
                return screenshotDemand;
            }

            public void setScreenshotDemand(String screenshotDemand) {
                this.screenshotDemand = screenshotDemand;
            }

            public String getScreenshotFilePath() {
                return screenshotFilePath;
            }

            public void setScreenshotFilePath(String screenshotFilePath) {
                this.screenshotFilePath = screenshotFilePath;
            }

            public int getIsUserScreenshot() {
                return isUserScreenshot;
            }

            public void setIsUserScreenshot(int isUserScreenshot) {
                this.isUserScreenshot = isUserScreenshot;
            }

            public String getUserScreenshotFilePath() {
                return userScreenshotFilePath;
            }

            public void setUserScreenshotFilePath(String userScreenshotFilePath) {
                this.userScreenshotFilePath = userScreenshotFilePath;
            }
        }

        public static class AppBean {

            private int appId;
            private String appName;
            private String iconUrl;
            private String subtitle;
            private String categoryName;
            private String bigIconUrl;
            private int bigIconUrlWidth;
            private int bigIconUrlHeight;
            private String masterImg;
            /**
             * starGrade is a float, so a value such as 4.5 keeps its fraction; downloadCount is an
             * int.
             */
            private float starGrade;
            private int downloadCount;
            private String packageName;
            /**
             * Held without a unit; getPackageSize adds one and getPackageSizeNoUnit does not.
             */
            private String packageSize;
            private int downloadMethod;//APP下载方式
            private String downloadUrl;
            private String platformFilePath;
            private String smsKeyword;
            private String introduction;
            private int isHasGuid;//是否有新手引导
            private List<String> screenshotFiles;

            public int getAppId() {
                return appId;
            }

            public void setAppId(int appId) {
                this.appId = appId;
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

            /**
             * Wraps the stored text in spaced dashes, so "Puzzle" becomes "— Puzzle —"; null is
             * not checked, so a missing subtitle gives "— null —".
             */
            public String getSubtitle() {
                return "— " + subtitle + " —";
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getBigIconUrl() {
                return bigIconUrl;
            }

            public void setBigIconUrl(String bigIconUrl) {
                this.bigIconUrl = bigIconUrl;
            }

            public int getBigIconUrlWidth() {
                return bigIconUrlWidth;
            }

            public void setBigIconUrlWidth(int bigIconUrlWidth) {
                this.bigIconUrlWidth = bigIconUrlWidth;
            }

            public int getBigIconUrlHeight() {
                return bigIconUrlHeight;
            }

            public void setBigIconUrlHeight(int bigIconUrlHeight) {
                this.bigIconUrlHeight = bigIconUrlHeight;
            }

            public String getMasterImg() {
                return masterImg;
            }

            public void setMasterImg(String masterImg) {
                this.masterImg = masterImg;
            }

            public float getStarGrade() {
                return starGrade;
            }

            public void setStarGrade(float starGrade) {
                this.starGrade = starGrade;
            }

            public int getDownloadCount() {
                return downloadCount;
            }

            public void setDownloadCount(int downloadCount) {
                this.downloadCount = downloadCount;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            /**
             * Appends M to the stored text, so "25.6" gives "25.6M"; a null size gives "nullM".
             */
            public String getPackageSize() {
                return packageSize + "M";
            }

            /**
             * Returns the stored text as is, for callers that need the number without a unit, for
             * example to parse it.
             */
            public String getPackageSizeNoUnit() {
                return packageSize;
            }

            public void setPackageSize(String packageSize) {
                this.packageSize = packageSize;
            }

            public int getDownloadMethod() {
                return downloadMethod;
            }

            public void setDownloadMethod(int downloadMethod) {
                this.downloadMethod = downloadMethod;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }

            public String getPlatformFilePath() {
                return platformFilePath;
            }

            public void setPlatformFilePath(String platformFilePath) {
                this.platformFilePath = platformFilePath;
            }

            public String getSmsKeyword() {
                return smsKeyword;
            }

            public void setSmsKeyword(String smsKeyword) {
                this.smsKeyword = smsKeyword;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public int getIsHasGuid() {
                return isHasGuid;
            }

            public void setIsHasGuid(int isHasGuid) {
                this.isHasGuid = isHasGuid;
            }

            /**
             * Returns the stored list itself; AppBean and WebpageBean each keep their own
             * screenshotFiles list.
             */
            public List<String> getScreenshotFiles() {
                return screenshotFiles;
            }

            public void setScreenshotFiles(List<String> screenshotFiles) {
                this.screenshotFiles = screenshotFiles;
            }
        }
    }
}
