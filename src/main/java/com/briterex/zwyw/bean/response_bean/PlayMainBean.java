/*
 * Groups the data for a main play screen into one object: login and message counts, the ids of a
 * first task, and four lists of nested items for banners, most-played entries, tasks under way and
 * hot recommendations. Nothing here is Parcelable or Serializable, and there are no constructors
 * beyond the default ones, so instances are plain objects filled field by field. Most private
 * fields have a getter only, which means code outside these classes can fill them only by
 * reflection. The few setters cover iconUrl, taskId and title.
 */
package com.briterex.zwyw.bean.response_bean;

import java.util.List;

public class PlayMainBean {

    /**
     * Only iconUrl and taskId can be changed after filling; appName, advertTypeId and itemId are
     * read-only.
     */
    public static class HotRecommendListBean {

        private String iconUrl;
        private String appName;
        private int advertTypeId;
        private int taskId;
        private int itemId;

        public String getAppName() {
            return appName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public int getItemId() {
            return itemId;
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
    }

    /**
     * Item for a task under way. dataId is kept alongside itemId and taskId, and status alongside
     * subStatus, all as unchecked ints.
     */
    public static class MyUnderWayBean {


        /**
         * startDate is a string as received; no date parsing happens here.
         */
        private String startDate;
        private String markedWords;
        private String appName;
        private String sumRewardMoney;
        private String iconUrl;
        private String rewardMoney;
        private int dataId;
        private int advertTypeId;
        private String itemName;  //任务进度
        private String playCase;
        private int itemId;
        private int taskId;
        private int status;
        private int subStatus;

        public String getMarkedWords() {
            return markedWords;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public int getDataId() {
            return dataId;
        }

        public int getAdvertTypeId() {
            return advertTypeId;
        }

        public int getItemId() {
            return itemId;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getAppName() {
            return appName;
        }

        public String getSumRewardMoney() {
            return sumRewardMoney;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getStatus() {
            return status;
        }

        public int getSubStatus() {
            return subStatus;
        }

        public String getItemName() {
            return itemName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getPlayCase() {
            return playCase;
        }
    }

    /**
     * Banner entry. isShare and extendType are ints and extendData is a string, all stored as
     * received, with no check that they agree.
     */
    public static class BannerListBean {

        private String shareDescription;
        private String bannerIconUrl;
        private int extendType;
        private String extendData;
        private int isShare;
        private String shareTitle;
        private String shareIconUrl;
        private String shareLinkUrl;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBannerIconUrl() {
            return bannerIconUrl;
        }

        public int getExtendType() {
            return extendType;
        }

        public String getExtendData() {
            return extendData;
        }

        public int getIsShare() {
            return isShare;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDescription() {
            return shareDescription;
        }

        public String getShareIconUrl() {
            return shareIconUrl;
        }

        public String getShareLinkUrl() {
            return shareLinkUrl;
        }
    }

    /**
     * Most-played entry. bigIconUrlWidth and bigIconUrlHeight are given separately from bigIconUrl
     * and are 0 when not filled.
     */
    public static class PlayMostListBean {

        private String iconUrl;
        private String itemName;
        private int taskId;
        private int advertTypeId;
        private int downloadCountSum;
        private int installCountSum;
        private String rewardMoney;
        private String appName;
        private int itemId;
        /**
         * redMoney and rewardMoney are two distinct strings; neither is derived from the other
         * here.
         */
        private String redMoney;
        private int bigIconUrlWidth;
        private int bigIconUrlHeight;
        private String bigIconUrl;

        private String markedWords;

        public int getItemId() {
            return itemId;
        }

        public String getRedMoney() {
            return redMoney;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getMarkedWords() {
            return markedWords;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public int getAdvertTypeId() {
            return advertTypeId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getAppName() {
            return appName;
        }

        public String getItemName() {
            return itemName;
        }

        /**
         * downloadCountSum and installCountSum are separate ints as received; neither is computed
         * from the other.
         */
        public int getDownloadCountSum() {
            return downloadCountSum;
        }

        public int getInstallCountSum() {
            return installCountSum;
        }

        public String getBigIconUrl() {
            return bigIconUrl;
        }

        public int getBigIconUrlWidth() {
            return bigIconUrlWidth;
        }

        public int getBigIconUrlHeight() {
            return bigIconUrlHeight;
        }
    }

    /**
     * Unset ints default to 0, so a missing loginStatus reads as not logged in under the values
     * noted here.
     */
    private int loginStatus;  //0未登录，1登录
    private int messageCount; //未读消息数量
    /**
     * Lists default to null when not filled, so each list getter below can return null as well as
     * an empty list.
     */
    private List<BannerListBean> bannerList;
    private List<PlayMostListBean> playMostList;
    /**
     * firstTaskId and firstTaskApiType are separate ints with getters only; nothing here ties them
     * to any list entry.
     */
    private int firstTaskId;
    private int firstTaskApiType;
    private int oneEncash;
    private List<MyUnderWayBean> myUnderWay;

    /**
     * Declared above its field, which Java allows. It returns underwayTaskCount as stored, not the
     * size of myUnderWay.
     */
    public int getUnderwayTaskCount() {
        return underwayTaskCount;
    }

    private int underwayTaskCount;  //进行中的任务数量
    private List<HotRecommendListBean> hotRecommendList;

    public int getFirstTaskApiType() {
        return firstTaskApiType;
    }

    public int getFirstTaskId() {
        return firstTaskId;
    }

    public int getOneEncash() {
        return oneEncash;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public int getMessageCount() {
        return messageCount;
    }

    /**
     * Returns the stored list itself, so changes made by a caller change this object.
     */
    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<PlayMostListBean> getPlayMostList() {
        return playMostList;
    }

    public List<HotRecommendListBean> getHotRecommendList() {
        return hotRecommendList;
    }

    /**
     * Like the other list getters, this returns the stored reference, which may be null.
     */
    public List<MyUnderWayBean> getMyUnderWay() {
        return myUnderWay;
    }
}
