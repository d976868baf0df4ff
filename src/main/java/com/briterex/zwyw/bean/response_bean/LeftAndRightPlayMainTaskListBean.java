/*
 * Holds one task-list response: a count of tasks under way, a money difference kept as text, the
 * task items and a label list. Each ItemListBean carries an app record (AppDataBean), reward tiers
 * (RewardListBean) and label cards (LabelCardBean). Most top-level fields and all AppDataBean
 * fields have setters, while most item fields, the reward tiers and the label cards have getters
 * only. Lists are stored and returned by reference and read null when never set.
 */
package com.briterex.zwyw.bean.response_bean;

import java.util.List;

public class LeftAndRightPlayMainTaskListBean {
    private int underwayTaskCount;
    /**
     * diffMoney is the one top-level field without a setter and, like the other money values, is
     * text; underwayTaskCount is an int that stays 0 when never set.
     */
    private String diffMoney;
    /**
     * itemList and cplLabelList are stored and returned as the same List objects the setters
     * receive, not copies, and nothing in these classes links an item to a label.
     */
    private List<ItemListBean> itemList;
    private List<CplLabelListBean> cplLabelList;

    public String getDiffMoney() {
        return diffMoney;
    }

    public int getUnderwayTaskCount() {
        return underwayTaskCount;
    }

    public void setUnderwayTaskCount(int underwayTaskCount) {
        this.underwayTaskCount = underwayTaskCount;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public List<CplLabelListBean> getCplLabelList() {
        return cplLabelList;
    }

    public void setCplLabelList(List<CplLabelListBean> cplLabelList) {
        this.cplLabelList = cplLabelList;
    }

    /**
     * One task item. It keeps its own appName and subtitle as well as the same-named fields inside
     * appData; the two sets are stored separately and can differ. Only hasCaidan, appData, itemId,
     * taskId, advertTypeId, totalRewardMoney, rewardMoney and markedWords have setters.
     */
    public static class ItemListBean {

        private AppDataBean appData;
        private int itemId;
        private String itemName;
        private int taskId;
        private int advertTypeId;
        private int status;
        private String subtitle;
        private String totalRewardMoney;
        /**
         * leftDays is a String here but an int in LeftAndRightPlayMainBean.MyUnderWayBean, so
         * moving the value between them needs a conversion; leftTime stays an int in both.
         */
        private String leftDays;
        private int leftTime;
        private String rewardMoney;
        private String markedWords;
        /**
         * iconList, labelCard and rewardList are getter-only lists that read null when never set,
         * so check before iterating.
         */
        private List<String> iconList;
        private List<LabelCardBean> labelCard;
        private int titleLabelType;
        private int isDailyTask;
        private int itemNew;
        private int lockStatus;
        private String btnDesc;
        private int prePlayMinutes;
        private int todayFinishedNum;
        private List<RewardListBean> rewardList;
        /**
         * One of the few item fields with a setter, so client code can overwrite it after the item
         * is filled, and getHasCaidan returns the new value.
         */
        private int hasCaidan;
        private String appName;

        public int getTitleLabelType() {
            return titleLabelType;
        }

        public List<RewardListBean> getRewardList() {
            return rewardList;
        }

        public List<LabelCardBean> getLabelCard() {
            return labelCard;
        }

        public List<String> getIconList() {
            return iconList;
        }

        public String getBtnDesc() {
            return btnDesc;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getAppName() {
            return appName;
        }

        public int getIsDailyTask() {
            return isDailyTask;
        }

        public int getLeftTime() {
            return leftTime;
        }

        public int getItemNew() {
            return itemNew;
        }

        public String getItemName() {
            return itemName;
        }

        public int getPrePlayMinutes() {
            return prePlayMinutes;
        }

        public int getTodayFinishedNum() {
            return todayFinishedNum;
        }

        public int getLockStatus() {
            return lockStatus;
        }

        public void setHasCaidan(int hasCaidan) {
            this.hasCaidan = hasCaidan;
        }

        public int getHasCaidan() {
            return hasCaidan;
        }

        public int getStatus() {
            return status;
        }

        public String getLeftDays() {
            return leftDays;
        }

        public AppDataBean getAppData() {
            return appData;
        }

        public void setAppData(AppDataBean appData) {
            this.appData = appData;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public int getAdvertTypeId() {
            return advertTypeId;
        }

        public void setAdvertTypeId(int advertTypeId) {
            this.advertTypeId = advertTypeId;
        }

        public String getTotalRewardMoney() {
            return totalRewardMoney;
        }

        public void setTotalRewardMoney(String totalRewardMoney) {
            this.totalRewardMoney = totalRewardMoney;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public String getMarkedWords() {
            return markedWords;
        }

        public void setMarkedWords(String markedWords) {
            this.markedWords = markedWords;
        }

        /**
         * App record in which every field has a getter and setter. starGrade and packageSize are
         * text, not numbers, so they must be parsed before any comparison; platfrom keeps the same
         * spelling in its getter and setter.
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
         * Getter-only reward tier with its own rewardMoney and markedWords, separate from the
         * item-level fields of the same names; rewardDimensionId is an int that stays 0 when never
         * set.
         */
        public static class RewardListBean {

            private String rewardMoney;
            private String markedWords;
            private int rewardDimensionId;

            public String getRewardMoney() {
                return rewardMoney;
            }

            public String getMarkedWords() {
                return markedWords;
            }

            public int getRewardDimensionId() {
                return rewardDimensionId;
            }
        }

        /**
         * Getter-only label card pairing an int labelType with a labelName; both stay 0 or null
         * unless filled by direct field access.
         */
        public static class LabelCardBean {

            private int labelType;
            private String labelName;


            public int getLabelType() {
                return labelType;
            }

            public String getLabelName() {
                return labelName;
            }
        }
    }

    /**
     * Label entry with a getter and setter for both fields; labelId stays 0 and title stays null
     * when never set.
     */
    public static class CplLabelListBean {
        private int labelId;
        private String title;

        public int getLabelId() {
            return labelId;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
