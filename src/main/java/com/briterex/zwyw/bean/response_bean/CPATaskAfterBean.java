package com.briterex.zwyw.bean.response_bean;

import java.util.List;

/**
 * Summary shown after a CPA task: the app, its per-day task list and a recommended next task.
 */
public class CPATaskAfterBean {
    private AppDataBean appData;
    private String totalPrice;
    private List<AllTaskListBean> allTaskList;
    private RecommonTaskBean recommonTask;

    public AppDataBean getAppData() {
        return appData;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public List<AllTaskListBean> getAllTaskList() {
        return allTaskList;
    }

    public RecommonTaskBean getRecommonTask() {
        return recommonTask;
    }

    public static class AppDataBean {
        private String appName;
        private String iconUrl;
        private String subtitle;

        public String getAppName() {
            return appName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }

    public static class AllTaskListBean {
        private int isToday;
        private String price;
        private String startDate;
        private String statusLabelText;
        private String subTitle;

        public int getIsToday() {
            return isToday;
        }

        public String getPrice() {
            return price;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStatusLabelText() {
            return statusLabelText;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }

    /**
     * A null totalRewardMoney means there is no recommended task.
     */
    public static class RecommonTaskBean {
        private int taskId;
        private int advertTypeId;
        private AppDataBean appData;
        private String leftDays;
        private String markedWords;
        private String stageText;
        private String totalRewardMoney;

        public int getTaskId() {
            return taskId;
        }

        public int getAdvertTypeId() {
            return advertTypeId;
        }

        public AppDataBean getAppData() {
            return appData;
        }

        public String getLeftDays() {
            return leftDays;
        }

        public String getMarkedWords() {
            return markedWords;
        }

        public String getStageText() {
            return stageText;
        }

        public String getTotalRewardMoney() {
            return totalRewardMoney;
        }
    }
}
