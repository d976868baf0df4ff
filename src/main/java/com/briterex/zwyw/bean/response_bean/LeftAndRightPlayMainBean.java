/*
 * Holds one main-page response: wallet figures as text, display flags as int codes, a rank-reward
 * record, banners, one recommended task, an everyone-plays list and the user's in-progress tasks.
 * Most top-level flags have only getters, so after construction they change only through direct
 * field access such as reflection. balance, todayIncome, role, isDoNewUserTask and the three lists
 * also have setters. RecommendTaskOneBean is the one nested type that implements Parcelable, and
 * it writes and reads its fields in one fixed order. Int fields never set read 0, and object and
 * list fields read null.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LeftAndRightPlayMainBean {
    /**
     * Money values such as balance and todayIncome are Strings, so any comparison or sum needs
     * parsing first; the getters hand them back unchanged and return null when nothing was set.
     */
    private String balance;
    private String todayIncome;
    private int isDoNewUserTask;
    /**
     * The getter passes the stored int through as is; mapping it to the listed codes is left to
     * the caller.
     */
    private int inviteActivityShow;//邀请好友弹窗控制字段(0-不展示  1-展示  2-不需要判断限制条件展示)
    private int floatingWindow;//浮窗展示，0-无 1-有福利卡 2-有 3-7-2导流活动
    private int floatingWindowCardNum;//福利卡数量
    /**
     * role has a setter, unlike most int flags here, so client code can overwrite it after the
     * bean is filled, and getRole then returns the new value.
     */
    private int role;
    private int isHasKeep;//是否有未保存金额
    /**
     * The list getters return this same List object, not a copy, so a caller that adds or removes
     * entries changes the bean's data; the setters likewise keep the caller's list. A list never
     * set is null, so check before iterating.
     */
    private List<BannerListBean> bannerList;
    /**
     * Typed as the Parcelable nested class, so this single record can be written to a Parcel on
     * its own, while the list records beside it cannot.
     */
    private RecommendTaskOneBean recommendTaskOne;
    private List<EveryoneplayBean> everyoneplay;
    private List<MyUnderWayBean> myUnderWay;
    private int isFirstSignStatus;
    private int rechargeCount;//累计充值次数 0无充值
    private int hasFirstEncash;//是否首次提现(0-否 1-是)
    /**
     * The explicit 0 equals the int default, so a bean whose value was never set reads the same as
     * the listed 'no' code; springFestivel below follows the same pattern.
     */
    private int hasCaidan = 0;//是否有彩蛋信息一次性弹窗  0是没有 1是有
    private int springFestivel=0; //春节活动 0：无活动 1：有活动
    /**
     * This is the nested IsHasRankRewardBean of this class; MineBean declares a same-named nested
     * class with the same fields, but the two are distinct types and one cannot be assigned to the
     * other.
     */
    private IsHasRankRewardBean isHasRankReward;
    private int isShowActivity;//判断现有弹窗是否展示 0否  1是（合并弹窗至同一个）
    private int showNewUserGuide;//新用户引导(0-不提示 1-提示新用户任务)

    public int getHasFirstEncash() {
        return hasFirstEncash;
    }

    public int getFloatingWindowCardNum() {
        return floatingWindowCardNum;
    }

    public int getIsFirstSignStatus() {
        return isFirstSignStatus;
    }

    public int getInviteActivityShow() {
        return inviteActivityShow;
    }

    public int getRechargeCount() {
        return rechargeCount;
    }

    public int getShowNewUserGuide() {
        return showNewUserGuide;
    }

    public int getIsHasKeep() {
        return isHasKeep;
    }

    public int getHasCaidan() {
        return hasCaidan;
    }

    public int getFloatingWindow() {
        return floatingWindow;
    }

    public RecommendTaskOneBean getRecommendTaskOne() {
        return recommendTaskOne;
    }

    public int getSpringFestivel() {
        return springFestivel;
    }

    public int getIsShowActivity() {
        return isShowActivity;
    }

    public IsHasRankRewardBean getIsHasRankReward() {
        return isHasRankReward;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(String todayIncome) {
        this.todayIncome = todayIncome;
    }

    public int getIsDoNewUserTask() {
        return isDoNewUserTask;
    }

    public void setIsDoNewUserTask(int isDoNewUserTask) {
        this.isDoNewUserTask = isDoNewUserTask;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<EveryoneplayBean> getEveryoneplay() {
        return everyoneplay;
    }

    public void setEveryoneplay(List<EveryoneplayBean> everyoneplay) {
        this.everyoneplay = everyoneplay;
    }

    public List<MyUnderWayBean> getMyUnderWay() {
        return myUnderWay;
    }

    public void setMyUnderWay(List<MyUnderWayBean> myUnderWay) {
        this.myUnderWay = myUnderWay;
    }

    /**
     * Banner entry in which every field has a getter and a setter. extendType is an int code and
     * extendData a String stored beside it; isShare is an int stored apart from the four share
     * strings, which read null when never set.
     */
    public static class BannerListBean {

        private String title;
        private String bannerIconUrl;
        private int extendType;
        private String extendData;

        private int isShare;
        private String shareTitle;
        private String shareDescription;
        private String shareIconUrl;
        private String shareLinkUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBannerIconUrl() {
            return bannerIconUrl;
        }

        public void setBannerIconUrl(String bannerIconUrl) {
            this.bannerIconUrl = bannerIconUrl;
        }

        public int getExtendType() {
            return extendType;
        }

        public void setExtendType(int extendType) {
            this.extendType = extendType;
        }

        public String getExtendData() {
            return extendData;
        }

        public void setExtendData(String extendData) {
            this.extendData = extendData;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareDescription() {
            return shareDescription;
        }

        public void setShareDescription(String shareDescription) {
            this.shareDescription = shareDescription;
        }

        public String getShareIconUrl() {
            return shareIconUrl;
        }

        public void setShareIconUrl(String shareIconUrl) {
            this.shareIconUrl = shareIconUrl;
        }

        public String getShareLinkUrl() {
            return shareLinkUrl;
        }

        public void setShareLinkUrl(String shareLinkUrl) {
            this.shareLinkUrl = shareLinkUrl;
        }
    }

    /**
     * Carries the single recommended task and has getters only, so its values come from the Parcel
     * constructor or from direct field access.
     */
    public static class RecommendTaskOneBean implements Parcelable {
        /**
         * This is the only constructor, and it is protected, so code outside this package builds
         * instances through CREATOR or a subclass. It reads in exactly the order writeToParcel
         * writes: taskId, price, itemId, appId, advertTypeId, appName, iconUrl. Changing one
         * method without the other shifts every later value; moving price after itemId in only one
         * of them would read int bytes as a String.
         */
        protected RecommendTaskOneBean(Parcel in) {
            taskId = in.readInt();
            price = in.readString();
            itemId = in.readInt();
            appId = in.readInt();
            advertTypeId = in.readInt();
            appName = in.readString();
            iconUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(taskId);
            dest.writeString(price);
            dest.writeInt(itemId);
            dest.writeInt(appId);
            dest.writeInt(advertTypeId);
            dest.writeString(appName);
            dest.writeString(iconUrl);
        }

        @Override
        public int describeContents() {
            // 0 tells the framework this object holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this public static CREATOR field to rebuild the object from a Parcel;
         * createFromParcel simply calls the protected constructor.
         */
        public static final Creator<RecommendTaskOneBean> CREATOR = new Creator<RecommendTaskOneBean>() {
            @Override
            public RecommendTaskOneBean createFromParcel(Parcel in) {
                return new RecommendTaskOneBean(in);
            }

            @Override
            public RecommendTaskOneBean[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null.
                return new RecommendTaskOneBean[size];
            }
        };

        public int getTaskId() {
            return taskId;
        }

        public String getPrice() {
            return price;
        }

        public int getItemId() {
            return itemId;
        }

        public int getAppId() {
            return appId;
        }

        public int getAdvertTypeId() {
            return advertTypeId;
        }

        public String getAppName() {
            return appName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        /**
         * Declared after the methods. Their order in the source has no effect on parceling; only
         * the sequence in writeToParcel and in the constructor matters.
         */
        private int taskId;
        private String price;
        private int itemId;
        private int appId;
        private int advertTypeId;
        private String appName;
        private String iconUrl;
    }

    /**
     * Entry of the everyone-plays list with a getter and setter for every field. It shares
     * appName, iconUrl, itemId, taskId, advertTypeId, rewardMoney and markedWords with
     * MyUnderWayBean, but the two are unrelated types, so moving an entry between lists means
     * copying those fields.
     */
    public static class EveryoneplayBean {

        private String appName;
        private String iconUrl;
        private int itemId;
        private int taskId;
        private int advertTypeId;
        private String rewardMoney;
        private String markedWords;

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
    }

    /**
     * In-progress task entry with a getter and setter for every field. Besides taskId and itemId
     * it has its own dataId. sumRewardMoney, lprpPrice and rewardMoney are text, while leftDays
     * and leftTime are ints; ItemListBean in the task-list response keeps leftDays as a String.
     */
    public static class MyUnderWayBean {

        private int itemId;
        private String appName;
        private String iconUrl;
        private int taskId;
        private int dataId;
        private String sumRewardMoney;
        private int status;
        private int subStatus;
        private String lprpPrice;
        private int advertTypeId;
        private String markedWords;
        private String rewardMoney;
        private int leftDays;
        private int leftTime;
        private String playCase;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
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

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public int getDataId() {
            return dataId;
        }

        public void setDataId(int dataId) {
            this.dataId = dataId;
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

        public String getLprpPrice() {
            return lprpPrice;
        }

        public void setLprpPrice(String lprpPrice) {
            this.lprpPrice = lprpPrice;
        }

        public String getSumRewardMoney() {
            return sumRewardMoney;
        }

        public void setSumRewardMoney(String sumRewardMoney) {
            this.sumRewardMoney = sumRewardMoney;
        }

        public int getAdvertTypeId() {
            return advertTypeId;
        }

        public void setAdvertTypeId(int advertTypeId) {
            this.advertTypeId = advertTypeId;
        }

        public int getLeftDays() {
            return leftDays;
        }

        public void setLeftDays(int leftDays) {
            this.leftDays = leftDays;
        }

        public int getLeftTime() {
            return leftTime;
        }

        public void setLeftTime(int leftTime) {
            this.leftTime = leftTime;
        }

        public String getPlayCase() {
            return playCase;
        }

        public void setPlayCase(String playCase) {
            this.playCase = playCase;
        }

        public String getMarkedWords() {
            return markedWords;
        }

        public void setMarkedWords(String markedWords) {
            this.markedWords = markedWords;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }
    }

    /**
     * Getter-only record: randNum is an int, while rewardMoney and stageText are text. All three
     * stay at their defaults, 0 or null, unless filled by direct field access.
     */
    public static class IsHasRankRewardBean {

        private int randNum;
        private String rewardMoney;
        private String stageText;//阶段

        public String getStageText() {
            return stageText;
        }

        public int getRandNum() {
            return randNum;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }
    }
}
