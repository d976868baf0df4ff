/*
 * Holds two strings, a selected id, and three lists of nested beans for labels, underway items and
 * activities. Values are read through getters. Only activityListNew, LabelsListBean.title, and
 * UnderwayListBean's taskId and iconUrl also have setters. Any of the lists can be null until
 * filled, so callers check before iterating.
 */
package com.briterex.zwyw.bean.response_bean;

import com.briterex.zwyw.bean.utils_bean.ActivityListNewBean;

import java.util.List;

public class MyGameBean {
    private String rewardMoneyAllTotal;
    private String rankRewardActivityImg;

    /**
     * selectLabelsId, LabelsListBean.lableId and UnderwayListBean.lableId are plain ints; nothing
     * here checks that the selected id appears in labelsList, so a lookup by that id may find no
     * match.
     */
    private int selectLabelsId;
    private List<LabelsListBean> labelsList;
    private List<UnderwayListBean> underwayList;
    private List<ActivityListNewBean> activityListNew;

    public String getRankRewardActivityImg() {
        return rankRewardActivityImg;
    }

    public String getRewardMoneyAllTotal() {
        return rewardMoneyAllTotal;
    }

    public int getSelectLabelsId() {
        return selectLabelsId;
    }

    public List<LabelsListBean> getLabelsList() {
        return labelsList;
    }

    public List<UnderwayListBean> getUnderwayList() {
        return underwayList;
    }

    public List<ActivityListNewBean> getActivityListNew() {
        return activityListNew;
    }

    /**
     * Stores the given list reference without copying, so changes the caller makes afterwards show
     * through getActivityListNew.
     */
    public void setActivityListNew(List<ActivityListNewBean> activityListNew) {
        this.activityListNew = activityListNew;
    }

    public static class LabelsListBean {
        private int lableId;
        private String title;


        public int getLableId() {
            return lableId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class UnderwayListBean {
        private int itemId;
        private int appId;
        private int lableId;
        private int taskId;
        private int dataId;
        /**
         * All four date fields and the two date texts are Strings; no parsing or ordering check
         * happens here, so an endDate earlier than startDate passes through unchanged.
         */
        private String startDate;
        private String endDate;
        private String taskStartDate;
        private String leftDateText;
        private String startDateText;
        private String appName;
        /**
         * rewardMoneyTotal is a String like rewardMoneyAllTotal, so any sum over items needs
         * parsing first.
         */
        private String rewardMoneyTotal;
        private String iconUrl;
        /**
         * Null until filled; CplRewardRuleListBean has no setters, so its price and markwords can
         * only be read through this class's methods.
         */
        private List<CplRewardRuleListBean> cplRewardRuleList;

        public int getItemId() {
            return itemId;
        }

        public int getAppId() {
            return appId;
        }

        public int getLableId() {
            return lableId;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public int getDataId() {
            return dataId;
        }

        public String getLeftDateText() {
            return leftDateText;
        }

        public String getTaskStartDate() {
            return taskStartDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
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

        public String getRewardMoneyTotal() {
            return rewardMoneyTotal;
        }

        public String getStartDateText() {
            return startDateText;
        }

        public List<CplRewardRuleListBean> getCplRewardRuleList() {
            return cplRewardRuleList;
        }

        public static class CplRewardRuleListBean {
            private String price;
            private String markwords;

            public String getPrice() {
                return price;
            }

            public String getMarkwords() {
                return markwords;
            }


        }
    }
}
