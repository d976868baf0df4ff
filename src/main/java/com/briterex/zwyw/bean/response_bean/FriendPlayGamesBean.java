/*
 * Holds a count and a list of item entries, each with icon URLs and sizes, ids, a name, reward
 * text and a prompt string. The outer class and ItemListBean only store and return values; no
 * method checks or derives anything. itemCount is stored apart from the list, so it need not equal
 * itemList.size(), and the list stays null until setItemList is called.
 */
package com.briterex.zwyw.bean.response_bean;

import java.util.List;

public class FriendPlayGamesBean {

    /**
     * Unset, this reads 0, which cannot be told apart from an explicit zero.
     */
    private int itemCount;
    private List<ItemListBean> itemList;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        // Keeps the caller's reference without copying, so later changes to that list show through
        // getItemList.
        this.itemList = itemList;
    }

    /**
     * Each entry's int fields read 0 and its String fields read null until their setters run.
     */
    public static class ItemListBean {

        private String iconUrl;
        private int itemId;
        private int taskId;
        private int advertTypeId;
        private String appName;
        private String bigIconUrl;
        /**
         * The reward amount is kept as text, so any arithmetic or formatting is left to the
         * caller.
         */
        private String rewardMoney;
        private String markedWords;
        /**
         * Width and height are plain ints with no unit given in the code; no ratio or bound
         * between them is enforced.
         */
        private int bigIconUrlWidth;
        private int bigIconUrlHeight;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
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

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getBigIconUrl() {
            return bigIconUrl;
        }

        public void setBigIconUrl(String bigIconUrl) {
            this.bigIconUrl = bigIconUrl;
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
    }
}
