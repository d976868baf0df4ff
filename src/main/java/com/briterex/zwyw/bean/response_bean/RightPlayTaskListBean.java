/*
 * Plain data holders nested into one tree: a root object with one PassTaskBean, an int flag, one
 * UnderTaskDetailBean and a list of TaskListBean entries. UnderTaskDetailBean wraps a
 * ContentDataBean, which in turn nests app, webpage, rule and per-day task records, while each
 * TaskListBean groups an app, an item and a task record. Every getter returns its field and every
 * setter assigns it; no method computes, validates, converts or copies anything, so values come
 * out exactly as they were put in. On a new instance, int and long fields read as 0, float fields
 * as 0.0, and object, String and List fields as null, so callers walking the tree need null checks
 * at each level.
 */
package com.briterex.zwyw.bean.response_bean;

import java.util.List;

/**
 * Root of the tree, with only the implicit no-argument constructor, so every field starts at its
 * Java default until assigned and no field depends on any other.
 */
public class RightPlayTaskListBean {


    /**
     * Single nested status record; it is null on a new instance, so a caller reading for example
     * getPassTask().getStatus() must check for null first or the call throws a
     * NullPointerException.
     */
    private PassTaskBean passTask;
    /**
     * Kept as an int rather than a boolean, so any value can be stored, not only 0 and 1; a new
     * instance reports 0, which cannot be told apart from an explicit 0 that was set on purpose.
     */
    private int isUnder;
    /**
     * Stored independently of isUnder: no setter ties the two together, so a caller may see a
     * non-null detail with any isUnder value, or a null detail together with a non-zero flag.
     */
    private UnderTaskDetailBean underTaskDetail;
    /**
     * Held by reference and null rather than empty until set; getTaskList hands back this same
     * list object, so adding or removing entries through the returned list changes what this bean
     * holds.
     */
    private List<TaskListBean> taskList;

    public PassTaskBean getPassTask() {
        return passTask;
    }

    public int getIsUnder() {
        return isUnder;
    }

    public void setIsUnder(int isUnder) {
        this.isUnder = isUnder;
    }

    public UnderTaskDetailBean getUnderTaskDetail() {
        return underTaskDetail;
    }

    public void setUnderTaskDetail(UnderTaskDetailBean underTaskDetail) {
        this.underTaskDetail = underTaskDetail;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show up through getTaskList; passing null puts the field back to its unset state.
     */
    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }


    /**
     * Small status record with two identifiers and two int codes; status and subStatus are
     * separate fields with no check linking them, so any combination of values can be stored and
     * read back.
     */
    public static class PassTaskBean{

        private String appName;
        /**
         * dataId and taskId are separate ints; nothing here checks that they are positive,
         * distinct or unique across records, and a new instance reports 0 for both.
         */
        private int dataId;
        private int taskId;
        private int status;
        private int subStatus;

        public String getAppName() {
            return appName;
        }

        public int getDataId() {
            return dataId;
        }

        public void setDataId(int dataId) {
            this.dataId = dataId;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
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
    }

    /**
     * Describes one piece of content: contentType and contentSubType are plain ints whose values
     * are never checked, markedWords is free text, and contentData holds the detailed payload.
     */
    public static class UnderTaskDetailBean {

        private int contentType;
        private int contentSubType;
        private String markedWords;
        /**
         * Stored as an int, so only whole numbers from -2147483648 to 2147483647 fit; a larger
         * value would overflow before reaching this setter.
         */
        private int contentKey;
        /**
         * Null until assigned; all the deeper task, app, webpage and rule details hang off this
         * one reference, so a null here means none of them can be reached.
         */
        private ContentDataBean contentData;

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

        public ContentDataBean getContentData() {
            return contentData;
        }

        public void setContentData(ContentDataBean contentData) {
            this.contentData = contentData;
        }

        /**
         * Largest record in the tree, combining task identifiers, reward and timing numbers, the
         * user's own progress values, and nested app, webpage, rule and per-day task records. Each
         * field is stored on its own; for example price and totalPrice are both kept as given, and
         * nothing here derives one from the other or from the entries of allTaskList.
         */
        public static class ContentDataBean {

            /**
             * Identifiers kept as plain ints; this class never compares them with the taskId
             * values inside allTaskList or with the TaskListBean records, so keeping them
             * consistent is up to whoever fills the bean.
             */
            private int taskId;
            private int itemId;
            private int taskTypeId;
            /**
             * AllTaskListBean also has an onDay field; the two are stored separately and this
             * class keeps no link between them.
             */
            private int onDay;
            private int weight;
            /**
             * Stored as a bare int with no unit attached; the class neither converts nor bounds
             * it, so a zero or negative value is returned exactly as it was set.
             */
            private int timeOutLimit;
            /**
             * Held as a String, not a number, so its text, including any decimal places, is
             * preserved as given; any arithmetic needs parsing by the caller, which throws on null
             * or non-numeric text.
             */
            private String price;
            private int rewordType;
            private int isForce;
            /**
             * TryplayRuleBean has its own playTime field; the two are independent, and setting one
             * leaves the other unchanged.
             */
            private int playTime;
            private String taskMode;
            /**
             * Nested app record; null until set, and independent of webpage, since nothing here
             * requires exactly one of the two to be present.
             */
            private AppBean app;
            private TryplayRuleBean tryplayRule;
            private int userTaskDataId;
            private int userTaskStatus;
            private int userTaskSubStatus;
            /**
             * The only long field in the tree; unlike the int fields it can hold values such as
             * 1500000000000, which exceed the int maximum of 2147483647 and would overflow if
             * narrowed to an int.
             */
            private long userStartTime;
            private int isParallel;
            private int itemStatus;
            /**
             * Held as an int, so only whole numbers fit; a value such as 37.5 would have to be
             * rounded or truncated before being passed to the setter.
             */
            private int remainQuantityRate;
            private int activityType;
            private int isMainTask;
            private int peckId;
            /**
             * Kept as a String and not computed from price or from the prices in allTaskList, so
             * the sum of those entries need not match this text.
             */
            private String totalPrice;
            private String userSubStatusLabel;
            /**
             * Null until set rather than empty; the getter returns this same list object, and the
             * setter stores the given list without copying it.
             */
            private List<AllTaskListBean> allTaskList;
            /**
             * Nested webpage record, null on a new instance; it sits alongside app, and either,
             * both or neither may be present.
             */
            private WebpageBean webpage;

            public WebpageBean getWebpage() {
                return webpage;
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

            public TryplayRuleBean getTryplayRule() {
                return tryplayRule;
            }

            public void setTryplayRule(TryplayRuleBean tryplayRule) {
                this.tryplayRule = tryplayRule;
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

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getUserSubStatusLabel() {
                return userSubStatusLabel;
            }

            public void setUserSubStatusLabel(String userSubStatusLabel) {
                this.userSubStatusLabel = userSubStatusLabel;
            }

            public List<AllTaskListBean> getAllTaskList() {
                return allTaskList;
            }

            public void setAllTaskList(List<AllTaskListBean> allTaskList) {
                this.allTaskList = allTaskList;
            }

            /**
             * Display data for a web page item: an int id, several text fields, two URL strings
             * and a list of screenshot strings. The URL strings are stored as plain text and are
             * never parsed or checked here.
             */
            public static class WebpageBean{

                private int h5Id;
                private String title;
                private String iconUrl;
                private String subtitle;
                private String categoryName;
                private String introduction;
                private String urlLink;
                /**
                 * List of strings held by reference; null until set, and an empty list stays empty
                 * rather than being turned into null.
                 */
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

                /**
                 * Keeps the caller's list object itself, so later changes the caller makes to it
                 * appear through getScreenshotFiles.
                 */
                public void setScreenshotFiles(List<String> screenshotFiles) {
                    this.screenshotFiles = screenshotFiles;
                }
            }

            /**
             * One entry of ContentDataBean.allTaskList, with its own task id, start date text,
             * status pair, price, onDay, weight and label text, all stored as given.
             */
            public static class AllTaskListBean {

                private int taskId;
                /**
                 * Kept as a String, so no date parsing or time zone handling happens here; sorting
                 * entries by this field orders text, which matches date order only when every
                 * value uses the same zero-padded layout.
                 */
                private String startDate;
                /**
                 * Not derived from startDate: the bean stores whatever int is given, even if it
                 * disagrees with the date text.
                 */
                private int isToday;
                private int status;
                private int subStatus;
                private String price;
                private int onDay;
                private int weight;
                /**
                 * Label text stored apart from status and subStatus; changing either code through
                 * its setter does not update this text.
                 */
                private String statusLabelText;

                public int getTaskId() {
                    return taskId;
                }

                public void setTaskId(int taskId) {
                    this.taskId = taskId;
                }

                public String getStartDate() {
                    return startDate;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

                public int getIsToday() {
                    return isToday;
                }

                public void setIsToday(int isToday) {
                    this.isToday = isToday;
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

                public String getStatusLabelText() {
                    return statusLabelText;
                }

                public void setStatusLabelText(String statusLabelText) {
                    this.statusLabelText = statusLabelText;
                }
            }

            /**
             * Full app description inside ContentDataBean, carrying names, image URLs and sizes, a
             * rating, download data, package details and screenshots. AppDataBean in TaskListBean
             * holds a smaller overlapping set of fields, some with different types.
             */
            public static class AppBean {

                private int appId;
                private String appName;
                private String iconUrl;
                private String subtitle;
                private String categoryName;
                private String bigIconUrl;
                /**
                 * Width and height are stored apart from the bigIconUrl string, and the class
                 * never measures the image, so they can differ from the real image and read 0 when
                 * unset. A caller working out an aspect ratio, for example 300 / 150 = 2, must
                 * guard against a height of 0, which throws an ArithmeticException in int
                 * division.
                 */
                private int bigIconUrlWidth;
                private int bigIconUrlHeight;
                private String masterImg;
                /**
                 * A float here but a String in AppDataBean.starGrade, so moving a rating between
                 * the two classes needs a conversion; a float keeps only about seven significant
                 * digits.
                 */
                private float starGrade;
                /**
                 * An int, so counts above 2147483647 cannot be represented.
                 */
                private int downloadCount;
                private String packageName;
                private String packageSize;
                /**
                 * Stored alongside downloadUrl and platformFilePath; this class does not choose
                 * between them or check that the matching string is set for a given value.
                 */
                private int downloadMethod;
                private String downloadUrl;
                private String platformFilePath;
                private String smsKeyword;
                private String introduction;
                private int isHasGuid;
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

                public String getPackageSize() {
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

                public List<String> getScreenshotFiles() {
                    return screenshotFiles;
                }

                public void setScreenshotFiles(List<String> screenshotFiles) {
                    this.screenshotFiles = screenshotFiles;
                }
            }

            /**
             * Rule record holding a playTime int and a list of PlayDemandBean items; the list
             * keeps whatever order it was given in and may be null or empty.
             */
            public static class TryplayRuleBean {

                private int playTime;
                private List<PlayDemandBean> playDemand;

                public int getPlayTime() {
                    return playTime;
                }

                public void setPlayTime(int playTime) {
                    this.playTime = playTime;
                }

                public List<PlayDemandBean> getPlayDemand() {
                    return playDemand;
                }

                public void setPlayDemand(List<PlayDemandBean> playDemand) {
                    this.playDemand = playDemand;
                }

                /**
                 * Pair of strings, an image reference and a description, with no check that either
                 * is non-null or non-empty.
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
        }
    }

    /**
     * One entry of the root taskList, with its data split into three independent records; any of
     * them may be null, so code reading getTaskData().getPrice(), for example, must check taskData
     * first.
     */
    public static class TaskListBean {

        private AppDataBean appData;
        private ItemDataBean itemData;
        private TaskDataBean taskData;

        public AppDataBean getAppData() {
            return appData;
        }

        public void setAppData(AppDataBean appData) {
            this.appData = appData;
        }

        public ItemDataBean getItemData() {
            return itemData;
        }

        public void setItemData(ItemDataBean itemData) {
            this.itemData = itemData;
        }

        public TaskDataBean getTaskData() {
            return taskData;
        }

        public void setTaskData(TaskDataBean taskData) {
            this.taskData = taskData;
        }

        /**
         * Lighter app record than AppBean; here starGrade is a String rather than a float.
         */
        public static class AppDataBean {

            private int appId;
            private String appName;
            private String iconUrl;
            private String categoryName;
            private String starGrade;
            private String packageName;
            private String packageSize;
            private String subtitle;
            /**
             * ItemDataBean has a platfrom field of the same name and type; the two values are
             * stored separately and nothing keeps them in step.
             */
            private int platfrom;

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

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getStarGrade() {
                return starGrade;
            }

            public void setStarGrade(String starGrade) {
                this.starGrade = starGrade;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public String getPackageSize() {
                return packageSize;
            }

            public void setPackageSize(String packageSize) {
                this.packageSize = packageSize;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public int getPlatfrom() {
                return platfrom;
            }

            public void setPlatfrom(int platfrom) {
                this.platfrom = platfrom;
            }
        }

        /**
         * Item-level values: an id, an advert type, platfrom, an online status and a totalPrice
         * string, none of them validated.
         */
        public static class ItemDataBean {

            private int itemId;
            private int advertTypeId;
            private int platfrom;
            private int onlineStatus;
            /**
             * Text, not a number; ContentDataBean also has a totalPrice String, and no code here
             * links the two.
             */
            private String totalPrice;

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

            public int getPlatfrom() {
                return platfrom;
            }

            public void setPlatfrom(int platfrom) {
                this.platfrom = platfrom;
            }

            public int getOnlineStatus() {
                return onlineStatus;
            }

            public void setOnlineStatus(int onlineStatus) {
                this.onlineStatus = onlineStatus;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }
        }

        /**
         * Task-level values for one list entry; price is text while the id, type, reward and top
         * fields are ints, all defaulting to 0.
         */
        public static class TaskDataBean {

            private int taskId;
            private int taskTypeId;
            private int rewordType;
            private int top;
            private String price;
            /**
             * Named differently from ContentDataBean.isMainTask; the two are separate fields in
             * separate classes, and nothing maps one to the other.
             */
            private int isMasterTask;

            public int getTaskId() {
                return taskId;
            }

            public void setTaskId(int taskId) {
                this.taskId = taskId;
            }

            public int getTaskTypeId() {
                return taskTypeId;
            }

            public void setTaskTypeId(int taskTypeId) {
                this.taskTypeId = taskTypeId;
            }

            public int getRewordType() {
                return rewordType;
            }

            public void setRewordType(int rewordType) {
                this.rewordType = rewordType;
            }

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getIsMasterTask() {
                return isMasterTask;
            }

            public void setIsMasterTask(int isMasterTask) {
                this.isMasterTask = isMasterTask;
            }
        }
    }
}
