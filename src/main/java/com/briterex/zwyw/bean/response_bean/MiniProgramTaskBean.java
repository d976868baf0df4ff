/*
 * Holds one record as a tree of plain value objects. The outer object carries three int codes and
 * a ContentDataBean. That bean carries numbers, an AppBean and a MiniprogramBean, and the AppBean
 * in turn carries a MiniprogramTransferIdBean. Every class here only stores and returns values; no
 * method computes, validates or converts anything, so readers walk the tree through getters and
 * must handle any level being null. Unset int and float fields read as 0 and unset references as
 * null, so a stored 0 cannot be told apart from a value that was never set.
 */
package com.briterex.zwyw.bean.response_bean;

import java.util.List;

public class MiniProgramTaskBean {
    /**
     * contentType, contentSubType and contentKey are bare ints; no constant or check in this class
     * limits their range, so the code that reads them decides what each number selects.
     */
    private int contentType;
    private int contentSubType;
    private int contentKey;
    /**
     * Null until setContentData is called or the field is otherwise filled, so a chain such as
     * getContentData().getApp().getPath() needs a null check at each step.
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
     * Being a static nested class, it holds no reference to an outer MiniProgramTaskBean, so it
     * can be created, stored and passed on by itself.
     */
    public static class ContentDataBean {
        private int taskId;
        private int itemId;
        private int taskTypeId;
        private int onDay;
        private int weight;
        private int timeOutLimit;
        /**
         * Price is kept as a String, not a number, so any arithmetic or comparison needs the
         * caller to parse it first and to handle a null or non-numeric value.
         */
        private String price;
        private int rewordType;
        /**
         * isForce and isParallel are ints rather than booleans, and nothing here restricts them to
         * 0 and 1, so a test written as != 0 and one written as == 1 give different answers for a
         * value such as 2.
         */
        private int isForce;
        /**
         * Stored apart from MiniprogramBean.playTime; the two are independent fields and no method
         * here keeps them equal.
         */
        private int playTime;
        private String taskMode;
        private int isParallel;
        private int itemStatus;
        private int remainQuantityRate;
        private int peckId;
        private AppBean app;
        /**
         * The field name begins with a capital M while its accessors are getMiniprogram and
         * setMiniprogram; code that reads fields by name sees Miniprogram, so renaming the field
         * changes the name such code matches.
         */
        private MiniprogramBean Miniprogram;
        /**
         * userTaskDataId, userTaskStatus and userTaskSubStatus are independent ints; no method
         * keeps the sub-status consistent with the status.
         */
        private int userTaskDataId;
        private int userTaskStatus;
        private int userTaskSubStatus;
        private int userStartTime; //任务开始时间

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

        public MiniprogramBean getMiniprogram() {
            return Miniprogram;
        }

        public void setMiniprogram(MiniprogramBean Miniprogram) {
            this.Miniprogram = Miniprogram;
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

        public int getUserStartTime() {
            return userStartTime;
        }

        public void setUserStartTime(int userStartTime) {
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

        public int getPeckId() {
            return peckId;
        }

        public void setPeckId(int peckId) {
            this.peckId = peckId;
        }

        /**
         * Holds a play time and its text; playTxt is stored as given and is never built from
         * playTime here, so the two can disagree.
         */
        public static class MiniprogramBean {
            private int playTime;
            private String playTxt;

            public int getPlayTime() {
                return playTime;
            }

            public void setPlayTime(int playTime) {
                this.playTime = playTime;
            }

            public String getPlayTxt() {
                return playTxt;
            }

            public void setPlayTxt(String playTxt) {
                this.playTxt = playTxt;
            }
        }

        /**
         * starGrade is the only float in this tree, every other number is an int, and
         * screenshotFiles stays null until a list is assigned.
         */
        public static class AppBean {
            private int appId;
            private String appName;
            private String iconUrl;
            private String subtitle;
            private String categoryName;
            private float starGrade;
            private String miniprogramAppId;
            /**
             * Separate from MiniprogramTransferIdBean.path; the two strings are stored
             * independently and nothing here copies one into the other.
             */
            private String path;
            private MiniprogramTransferIdBean miniprogramTransferId;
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

            public float getStarGrade() {
                return starGrade;
            }

            public void setStarGrade(float starGrade) {
                this.starGrade = starGrade;
            }

            public String getMiniprogramAppId() {
                return miniprogramAppId;
            }

            public void setMiniprogramAppId(String miniprogramAppId) {
                this.miniprogramAppId = miniprogramAppId;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public MiniprogramTransferIdBean getMiniprogramTransferId() {
                return miniprogramTransferId;
            }

            public void setMiniprogramTransferId(MiniprogramTransferIdBean miniprogramTransferId) {
                this.miniprogramTransferId = miniprogramTransferId;
            }

            public List<String> getScreenshotFiles() {
                return screenshotFiles;
            }

            /**
             * Stores the reference it receives, not a copy, so later changes to that list show
             * through getScreenshotFiles.
             */
            public void setScreenshotFiles(List<String> screenshotFiles) {
                this.screenshotFiles = screenshotFiles;
            }

            /**
             * Three independent strings under the AppBean; no method combines title, userName and
             * path, so each is read on its own and any of them may be null.
             */
            public static class MiniprogramTransferIdBean {
                private String title;
                private String userName;
                private String path;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }
            }
        }
    }
}
