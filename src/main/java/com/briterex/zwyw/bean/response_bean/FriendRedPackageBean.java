/*
 * Holds two sides of a view: the current user's avatar, total and energy counters, and a friend's
 * nickname, avatar, total and list of entries, plus a list of icon settings. All four classes are
 * passive holders: each setter stores its argument unchanged and each getter returns it. The two
 * lists and the nested energy object are null until set, so readers must check them before use.
 */
package com.briterex.zwyw.bean.response_bean;

import java.util.List;

public class FriendRedPackageBean {

    private String friendNickName;
    private String myHeadImg;
    /**
     * Totals are text exactly as set, so summing or comparing them needs parsing first.
     */
    private String myredEnvTotal;
    /**
     * Has the same three int fields as GetPowerBean.MyEnergyBean but is a distinct type with no
     * shared supertype, so moving values between them means copying each field.
     */
    private MyEnergyDataBean myEnergyData;
    private String friendHeadImg;
    private String friendRedEnvTotal;
    /**
     * The setter stores the given reference without copying; the getter returns null until it is
     * called.
     */
    private List<FriendRedEnvListBean> friendRedEnvList;
    private List<ShowIconConfigBean> showIconConfig;

    public String getFriendNickName() {
        return friendNickName;
    }

    public void setFriendNickName(String friendNickName) {
        this.friendNickName = friendNickName;
    }

    public String getMyHeadImg() {
        return myHeadImg;
    }

    public void setMyHeadImg(String myHeadImg) {
        this.myHeadImg = myHeadImg;
    }

    public String getMyredEnvTotal() {
        return myredEnvTotal;
    }

    public void setMyredEnvTotal(String myredEnvTotal) {
        this.myredEnvTotal = myredEnvTotal;
    }

    public MyEnergyDataBean getMyEnergyData() {
        return myEnergyData;
    }

    public void setMyEnergyData(MyEnergyDataBean myEnergyData) {
        this.myEnergyData = myEnergyData;
    }

    public String getFriendHeadImg() {
        return friendHeadImg;
    }

    public void setFriendHeadImg(String friendHeadImg) {
        this.friendHeadImg = friendHeadImg;
    }

    public String getFriendRedEnvTotal() {
        return friendRedEnvTotal;
    }

    public void setFriendRedEnvTotal(String friendRedEnvTotal) {
        this.friendRedEnvTotal = friendRedEnvTotal;
    }

    public List<FriendRedEnvListBean> getFriendRedEnvList() {
        return friendRedEnvList;
    }

    public void setFriendRedEnvList(List<FriendRedEnvListBean> friendRedEnvList) {
        this.friendRedEnvList = friendRedEnvList;
    }

    public List<ShowIconConfigBean> getShowIconConfig() {
        return showIconConfig;
    }

    public void setShowIconConfig(List<ShowIconConfigBean> showIconConfig) {
        this.showIconConfig = showIconConfig;
    }

    /**
     * Each counter reads 0 until set, and no relation is enforced, so now may exceed base or be
     * negative.
     */
    public static class MyEnergyDataBean {

        private int now;
        private int base;
        private int leftTime;

        public int getNow() {
            return now;
        }

        public void setNow(int now) {
            this.now = now;
        }

        public int getBase() {
            return base;
        }

        public void setBase(int base) {
            this.base = base;
        }

        public int getLeftTime() {
            return leftTime;
        }

        public void setLeftTime(int leftTime) {
            this.leftTime = leftTime;
        }
    }

    public static class FriendRedEnvListBean {

        /**
         * The remaining amount arrives already formatted, so it is shown as text rather than
         * calculated here.
         */
        private String leftMoneyFormat;
        private int leftTime;
        /**
         * status, rewardType and rewardId are raw ints with no range check; an unset one reads 0.
         */
        private int status;
        private int rewardType;
        private int rewardId;

        public String getLeftMoneyFormat() {
            return leftMoneyFormat;
        }

        public void setLeftMoneyFormat(String leftMoneyFormat) {
            this.leftMoneyFormat = leftMoneyFormat;
        }

        public int getLeftTime() {
            return leftTime;
        }

        public void setLeftTime(int leftTime) {
            this.leftTime = leftTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getRewardType() {
            return rewardType;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public int getRewardId() {
            return rewardId;
        }

        public void setRewardId(int rewardId) {
            this.rewardId = rewardId;
        }
    }

    public static class ShowIconConfigBean {

        /**
         * statusId is an int with no check against any other field.
         */
        private int statusId;
        private String iconUrl;
        /**
         * Width and height are Strings here, unlike the int sizes in
         * FriendPlayGamesBean.ItemListBean, so a caller sizing a view must parse them, and
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String width;
        private String height;

        public int getStatusId() {
            return statusId;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }
}
