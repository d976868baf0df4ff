/*
 * Models one response about tasks in progress as a three-level tree: the outer object holds
 * account-wide totals, the current activity and task ids, and yes/no flags. It owns one
 * PassTaskBean and a list of MyUnderwayItemBean, and each item owns a list of ListBean day
 * entries. No method computes anything: each getter returns its field as stored, and most fields
 * have no setter, so callers can read them but not change them through this class. Money amounts
 * are kept as strings and flags as ints, so callers convert and compare them themselves.
 */
package com.briterex.zwyw.bean.response_bean;

import java.util.List;

public class UnderwayCPATaskBean {
    private String rankRewardActivityImg;
    /**
     * Kept as text rather than a number, so any sum or comparison must parse it first;
     * Double.parseDouble throws on null and on non-numeric text.
     */
    private String rewardTotalMoney;//累计收益
    private int activityId;
    private String underwayTaskAppName;//任务名
    /**
     * An int flag rather than a boolean; when nothing assigns it, it stays 0, which is not 1 and
     * so counts as no task.
     */
    private int isHasUnderway;//是否有任务 1：有
    /**
     * Nothing in this class ties this reference to isHasPassTask, so the flag and the object are
     * read separately; until set it is null.
     */
    private PassTaskBean passTask;//未完成推广
    /**
     * Null, not an empty list, until set; the getter hands back this same list, so changes a
     * caller makes to it show up in the bean.
     */
    private List<MyUnderwayItemBean> myUnderwayItem;//进行中任务列表
    private int isHasPassTask;
    private int underwayTaskId;

    /**
     * Returns the stored list itself rather than a copy, so it is null until set and shared with
     * the caller.
     */
    public List<String> getDailyTaskSubTaskId() {
        return dailyTaskSubTaskId;
    }

    /**
     * Sub-task ids are held as strings while the task ids in this class are ints, so matching them
     * needs a conversion such as Integer.parseInt, which throws on non-numeric text.
     */
    private List<String> dailyTaskSubTaskId;

    public String getRankRewardActivityImg() {
        return rankRewardActivityImg;
    }

    public int getActivityId() {
        return activityId;
    }

    public int getUnderwayTaskId() {
        return underwayTaskId;
    }

    public String getUnderwayTaskAppName() {
        return underwayTaskAppName;
    }

    public int getIsHasUnderway() {
        return isHasUnderway;
    }

    public String getRewardTotalMoney() {
        return rewardTotalMoney;
    }

    public void setRewardTotalMoney(String rewardTotalMoney) {
        this.rewardTotalMoney = rewardTotalMoney;
    }

    public int getIsHasPassTask() {
        return isHasPassTask;
    }

    public void setIsHasPassTask(int isHasPassTask) {
        this.isHasPassTask = isHasPassTask;
    }

    public PassTaskBean getPassTask() {
        return passTask;
    }

    public void setPassTask(PassTaskBean passTask) {
        this.passTask = passTask;
    }

    public List<MyUnderwayItemBean> getMyUnderwayItem() {
        return myUnderwayItem;
    }

    public void setMyUnderwayItem(List<MyUnderwayItemBean> myUnderwayItem) {
        this.myUnderwayItem = myUnderwayItem;
    }

    /**
     * A single task entry with its own status pair; unlike the underway items it carries no list
     * of day entries.
     */
    public static class PassTaskBean {
        private String appName;//应用名
        private int dataId;
        /**
         * status and subStatus are plain ints with no mapping in this class, so their meaning
         * lives wherever they are compared.
         */
        private int status;
        private int subStatus;
        private int taskId;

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
     * One item in the in-progress list: display fields for the app, money totals as text, a
     * remaining-time value, daily-task fields and its day-by-day entries in list.
     */
    public static class MyUnderwayItemBean {
        private String appName;//应用名
        private String iconUrl;//icon 地址
        /**
         * A list of icon addresses kept beside the single iconUrl; the two are independent and
         * either may be null.
         */
        private List<String> iconList;
        /**
         * A String here but an int in ListBean, so comparing an item with its entries needs a
         * conversion.
         */
        private String itemId;
        private String totalPrice;
        private String rewardMoney;//累计收益
        private List<ListBean> list;
        private int leftTime;
        private String itemName;
        private int isDailyTask;
        private int nowActivityId;
        private int nowUnderWayTaskId;
        /**
         * A count, so 0 both when nothing was finished and when the value was never set.
         */
        private int todayFinishedNum;

        public List<String> getIconList() {
            return iconList;
        }

        public int getNowActivityId() {
            return nowActivityId;
        }

        public int getLeftTime() {
            return leftTime;
        }

        public String getItemName() {
            return itemName;
        }

        public int getIsDailyTask() {
            return isDailyTask;
        }

        public int getTodayFinishedNum() {
            return todayFinishedNum;
        }

        public int getNowUnderWayTaskId() {
            return nowUnderWayTaskId;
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

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One day entry of an item; status and subStatus together describe its state, and most
         * numeric fields are read-only.
         */
        public static class ListBean {
            /**
             * startDateText : 09月09日
             * advertTypeId : 4
             * activityId : 41
             * weight : 0
             * itemId : 4653
             * subStatus : 3
             * status : 2
             * isToday : 0
             * price : 0.50
             * statusLabelText : 昨日已完成
             * onDay : 2
             * taskId : 70716
             */
            private String startDateText;
            private int advertTypeId;
            /**
             * An int here while MyUnderwayItemBean.itemId is a String; for the sample id 4653,
             * Integer.parseInt("4653") equals this value.
             */
            private int itemId;
            private int activityId;
            private int weight;
            private int subStatus;
            private int isToday;
            private String statusLabelText;//状态文字
            private int status;//状态 0：未完成
            private int taskId;
            /**
             * Text keeps the two decimals of the sample "0.50"; Double.parseDouble turns it into
             * 0.5, so display formatting should start from the string.
             */
            private String price;//金额
            /**
             * onDay is a plain int; this class does not check it against startDateText.
             */
            private int onDay;

            public int getAdvertTypeId() {
                return advertTypeId;
            }

            public int getItemId() {
                return itemId;
            }

            public int getActivityId() {
                return activityId;
            }

            public int getIsToday() {
                return isToday;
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

            public String getStartDateText() {
                return startDateText;
            }

            public void setStartDateText(String startDateText) {
                this.startDateText = startDateText;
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
    }
}
