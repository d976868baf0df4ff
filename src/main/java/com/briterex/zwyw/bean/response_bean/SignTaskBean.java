/*
 * Holds the response data for a daily sign-in screen: the user's sign-in state, today's reward and
 * its conditions, and progress lists for several task kinds, each in its own nested bean. Callers
 * read the nested beans through getters; some top-level values and a few nested ones also have
 * setters. SignTaskBean, TodaySignConfigDataBean, LuckDataBean and NewcomerGiftCardInfoBean can
 * travel through an Android Parcel, and each reads fields back in exactly the order it wrote them.
 * Only part of SignTaskBean is written: keepTask, mainTask, videoData, inviteData, cplTask and
 * cplRecharge are not, so a copy rebuilt from a Parcel has them null.
 */
package com.briterex.zwyw.bean.response_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Its only constructor takes a Parcel and is protected, so there is no no-arg constructor; other
 * code gets instances through CREATOR.
 */
public class SignTaskBean implements Parcelable {

    /**
     * Written and read with writeParcelable and readParcelable, so a null value survives a Parcel
     * round trip as null.
     */
    private TodaySignConfigDataBean todaySignConfigData;
    private LuckDataBean luckData;
    /**
     * Not written to the Parcel, and KeepTaskBean is not Parcelable, so a bean rebuilt through
     * CREATOR always has this null.
     */
    private KeepTaskBean keepTask;
    /**
     * Like keepTask, MainTaskBean is not Parcelable and this field is lost when the bean goes
     * through a Parcel.
     */
    private MainTaskBean mainTask;


    private int isNew;//	是否新用户，1是，0否
    private int nowDays;//	当前连续登陆天数
    private int optType;//	操作类型：0没有操作，1刚刚签到

    /**
     * Has a getter but no setter, and is not carried through a Parcel.
     */
    private VideoDataBean videoData;
    private InviteDataBean inviteData;

    /**
     * cplTask and cplRecharge share the element type CPLTaskListBean, and neither is carried
     * through a Parcel.
     */
    private CPLTaskBean cplTask;
    private CPLRechargeBean cplRecharge;

    /**
     * Carried through the Parcel as a plain int, as are the other int flags.
     */
    private int leftTime;// 倒计时时间
    private int cheatStatus;//1是处违规状态 0否
    private int isBindMobile;//	是否绑定手机号

    private String headimgUrl;
    private String nickName;

    private int isHasInviter;//	是否已填写过邀请码 1是 0否

    /**
     * Parcelled with writeTypedList and read back with createTypedArrayList, so element order is
     * kept and a null list comes back as null rather than empty.
     */
    private List<NewcomerGiftCardInfoBean> newcomerGiftCardInfo;


    public CPLTaskBean getCplTask() {
        return cplTask;
    }

    public CPLRechargeBean getCplRecharge() {
        return cplRecharge;
    }

    public VideoDataBean getVideoData() {
        return videoData;
    }

    public int getIsHasInviter() {
        return isHasInviter;
    }

    public int getIsBindMobile() {
        return isBindMobile;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public int getCheatStatus() {
        return cheatStatus;
    }

    public InviteDataBean getInviteData() {
        return inviteData;
    }


    public int getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getNowDays() {
        return nowDays;
    }

    public void setNowDays(int nowDays) {
        this.nowDays = nowDays;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public TodaySignConfigDataBean getTodaySignConfigData() {
        return todaySignConfigData;
    }

    public void setTodaySignConfigData(TodaySignConfigDataBean todaySignConfigData) {
        this.todaySignConfigData = todaySignConfigData;
    }

    public LuckDataBean getLuckData() {
        return luckData;
    }

    public void setLuckData(LuckDataBean luckData) {
        this.luckData = luckData;
    }

    public KeepTaskBean getKeepTask() {
        return keepTask;
    }

    public void setKeepTask(KeepTaskBean keepTask) {
        this.keepTask = keepTask;
    }

    public MainTaskBean getMainTask() {
        return mainTask;
    }

    public void setMainTask(MainTaskBean mainTask) {
        this.mainTask = mainTask;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<NewcomerGiftCardInfoBean> getNewcomerGiftCardInfo() {
        return newcomerGiftCardInfo;
    }

    public void setNewcomerGiftCardInfo(List<NewcomerGiftCardInfoBean> newcomerGiftCardInfo) {
        this.newcomerGiftCardInfo = newcomerGiftCardInfo;
    }

    /**
     * Today's reward and its preconditions; the three condition counts use the same int type as
     * the progress counts in LuckDataBean, VideoDataBean and InviteDataBean.
     */
    public static class TodaySignConfigDataBean implements Parcelable {
        private int day;
        /**
         * Money amounts here are Strings, not numbers, so they go into the Parcel with writeString
         * and can be null.
         */
        private String rewardMoney;
        private int rewardProps;
        private int rewardPropsCount;
        private String rewardPropsText;//	奖励道具说明
        private int conditionLuckCount;//	每日签到前提条件：每天需完成的抽奖次数
        private int conditionKeepCount;// 每日签到前提条件：每天需完成的小时任务数
        private int conditionMainTaskCount;// 每日签到前提条件：每天需完成的创业任务数
        private String resultRewardMoney;//	红包抽屉奖励金额


        /**
         * Reads nine values in the same order writeToParcel writes them: int, String, int, int,
         * String, int, int, int, String. Changing the order or type of any field in one method
         * without the other shifts every later value.
         */
        protected TodaySignConfigDataBean(Parcel in) {
            day = in.readInt();
            rewardMoney = in.readString();
            rewardProps = in.readInt();
            rewardPropsCount = in.readInt();
            rewardPropsText = in.readString();
            conditionLuckCount = in.readInt();
            conditionKeepCount = in.readInt();
            conditionMainTaskCount = in.readInt();
            resultRewardMoney = in.readString();

        }

        /**
         * Used by readParcelable in SignTaskBean's constructor and by Android when the bean is
         * unparcelled on its own; newArray serves array creation.
         */
        public static final Creator<TodaySignConfigDataBean> CREATOR = new Creator<TodaySignConfigDataBean>() {
            @Override
            public TodaySignConfigDataBean createFromParcel(Parcel in) {
                return new TodaySignConfigDataBean(in);
            }

            @Override
            public TodaySignConfigDataBean[] newArray(int size) {
                return new TodaySignConfigDataBean[size];
            }
        };

        public String getResultRewardMoney() {
            return resultRewardMoney;
        }

        /**
         * The flags argument is not used; each field goes out as a fixed int or String slot.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(day);
            parcel.writeString(rewardMoney);
            parcel.writeInt(rewardProps);
            parcel.writeInt(rewardPropsCount);
            parcel.writeString(rewardPropsText);
            parcel.writeInt(conditionLuckCount);
            parcel.writeInt(conditionKeepCount);
            parcel.writeInt(conditionMainTaskCount);
            parcel.writeString(resultRewardMoney);
        }

        /**
         * Zero means the parcelled data holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        public int getRewardProps() {
            return rewardProps;
        }

        public void setRewardProps(int rewardProps) {
            this.rewardProps = rewardProps;
        }

        public int getRewardPropsCount() {
            return rewardPropsCount;
        }

        public void setRewardPropsCount(int rewardPropsCount) {
            this.rewardPropsCount = rewardPropsCount;
        }

        public String getRewardPropsText() {
            return rewardPropsText;
        }

        public void setRewardPropsText(String rewardPropsText) {
            this.rewardPropsText = rewardPropsText;
        }

        public int getConditionLuckCount() {
            return conditionLuckCount;
        }

        public void setConditionLuckCount(int conditionLuckCount) {
            this.conditionLuckCount = conditionLuckCount;
        }

        public int getConditionKeepCount() {
            return conditionKeepCount;
        }

        public void setConditionKeepCount(int conditionKeepCount) {
            this.conditionKeepCount = conditionKeepCount;
        }

        public int getConditionMainTaskCount() {
            return conditionMainTaskCount;
        }

        public void setConditionMainTaskCount(int conditionMainTaskCount) {
            this.conditionMainTaskCount = conditionMainTaskCount;
        }

    }

    /**
     * A pair of counters, required and done, parcelled as two ints.
     */
    public static class LuckDataBean implements Parcelable {

        private int baseCount;// 抽奖前提条件需要观看的视频数
        private int viewCount;//	已完成观看视频数


        /**
         * Reads baseCount then viewCount, matching the write order below.
         */
        protected LuckDataBean(Parcel in) {
            baseCount = in.readInt();
            viewCount = in.readInt();
        }

        /**
         * Writes baseCount first; swapping these two lines without changing the constructor would
         * swap the two counts on the other side.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(baseCount);
            parcel.writeInt(viewCount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * SignTaskBean's constructor reaches this through readParcelable with LuckDataBean's class
         * loader.
         */
        public static final Creator<LuckDataBean> CREATOR = new Creator<LuckDataBean>() {
            @Override
            public LuckDataBean createFromParcel(Parcel in) {
                return new LuckDataBean(in);
            }

            @Override
            public LuckDataBean[] newArray(int size) {
                return new LuckDataBean[size];
            }
        };

        public int getBaseCount() {
            return baseCount;
        }

        public void setBaseCount(int baseCount) {
            this.baseCount = baseCount;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }
    }

    /**
     * Target and current values held as Strings, plus a list of task entries. It has no Parcel
     * support and uses the implicit no-arg constructor.
     */
    public static class KeepTaskBean {

        /**
         * baseValue and nowValue are Strings here, while the similar pairs in LuckDataBean,
         * VideoDataBean and InviteDataBean are ints, so any comparison needs a parse step.
         */
        private String baseValue;
        private String nowValue;
        /**
         * Can be null when the data leaves it out; the getter returns this list unchanged.
         */
        private List<KeepTaskListBean> keepTaskList;

        public String getBaseValue() {
            return baseValue;
        }

        public void setBaseValue(String baseValue) {
            this.baseValue = baseValue;
        }

        public String getNowValue() {
            return nowValue;
        }

        public void setNowValue(String nowValue) {
            this.nowValue = nowValue;
        }

        public List<KeepTaskListBean> getKeepTaskList() {
            return keepTaskList;
        }

        public void setKeepTaskList(List<KeepTaskListBean> keepTaskList) {
            this.keepTaskList = keepTaskList;
        }

        /**
         * One entry of keepTaskList; every id is an int, unlike CPLTaskListBean, where the
         * same-named ids are Strings.
         */
        public static class KeepTaskListBean {

            private String iconUrl;
            private String appName;
            private int appId;
            private int status;
            private int itemId;
            private int taskId;
            private int advertTypeId;
            private int taskTypeId;

            public int getAppId() {
                return appId;
            }

            public void setAppId(int appId) {
                this.appId = appId;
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

            public int getAdvertTypeId() {
                return advertTypeId;
            }

            public void setAdvertTypeId(int advertTypeId) {
                this.advertTypeId = advertTypeId;
            }

            public int getTaskTypeId() {
                return taskTypeId;
            }

            public void setTaskTypeId(int taskTypeId) {
                this.taskTypeId = taskTypeId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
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
        }
    }

    /**
     * Has the same layout as KeepTaskBean but its own list type, whose entries have appIcon and
     * price instead of iconUrl and status.
     */
    public static class MainTaskBean {

        private String baseValue;
        private String nowValue;
        private List<MainTaskListBean> mainTaskList;

        public String getBaseValue() {
            return baseValue;
        }

        public void setBaseValue(String baseValue) {
            this.baseValue = baseValue;
        }

        public String getNowValue() {
            return nowValue;
        }

        public void setNowValue(String nowValue) {
            this.nowValue = nowValue;
        }

        public List<MainTaskListBean> getMainTaskList() {
            return mainTaskList;
        }

        public void setMainTaskList(List<MainTaskListBean> mainTaskList) {
            this.mainTaskList = mainTaskList;
        }

        /**
         * One entry of mainTaskList; price is kept as a String, like the other amounts in this
         * file.
         */
        public static class MainTaskListBean {

            private String appIcon;
            private String appName;
            private int appId;
            private int itemId;
            private int taskId;
            private int advertTypeId;
            private int taskTypeId;
            private String price;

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

            public String getAppIcon() {
                return appIcon;
            }

            public void setAppIcon(String appIcon) {
                this.appIcon = appIcon;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }

    /**
     * Video counts are read-only, with no setters, while itemList can be replaced through its
     * setter.
     */
    public static class VideoDataBean {

        private int baseCount;// 每日签到前提条件：每天观看视频数
        private int viewCount;//	已完成观看视频数
        /**
         * Despite its name, a single ItemListBean object and not a list.
         */
        private ItemListBean itemList;

        public int getBaseCount() {
            return baseCount;
        }

        public int getViewCount() {
            return viewCount;
        }

        public ItemListBean getItemList() {
            return itemList;
        }

        public void setItemList(ItemListBean itemList) {
            this.itemList = itemList;
        }

        /**
         * Settings for one video entry; needDownload and showText can only be read, while itemId
         * and videoplatform also have setters.
         */
        public static class ItemListBean {

            private int needDownload;
            private String showText;
            private int itemId;
            private int videoplatform;

            public int getNeedDownload() {
                return needDownload;
            }

            public String getShowText() {
                return showText;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public int getVideoplatform() {
                return videoplatform;
            }

            public void setVideoplatform(int videoplatform) {
                this.videoplatform = videoplatform;
            }
        }
    }

    /**
     * Invite progress plus the data used to share an invite; every field here can only be read,
     * since it has getters and no setters.
     */
    public static class InviteDataBean {

        private ShareDataBean shareData;
        private int baseCount;//	每日签到前提条件：每天邀请的好友数
        private int viewCount;// 	已邀请的好友数

        public ShareDataBean getShareData() {
            return shareData;
        }

        public int getBaseCount() {
            return baseCount;
        }

        public int getViewCount() {
            return viewCount;
        }

        /**
         * Share text, image URL, per-channel links, a QR code value, a copy link and the invite
         * code, all Strings that can be null.
         */
        public static class ShareDataBean {

            private String title;
            private String iconUrl;
            private String description;
            private String linkUrlCircle;
            private String linkUrlFrend;
            private String linkUrlQQ;
            private String qrcode;
            private String linkCopy;
            private String inviteCode;

            public String getTitle() {
                return title;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getDescription() {
                return description;
            }

            public String getLinkUrlCircle() {
                return linkUrlCircle;
            }

            public String getLinkUrlFrend() {
                return linkUrlFrend;
            }

            public String getLinkUrlQQ() {
                return linkUrlQQ;
            }

            public String getQrcode() {
                return qrcode;
            }

            public String getLinkCopy() {
                return linkCopy;
            }

            public String getInviteCode() {
                return inviteCode;
            }
        }
    }

    /**
     * Target and current values with a list of CPLTaskListBean entries; read-only, with getters
     * and no setters.
     */
    public static class CPLTaskBean {

        private String baseValue;
        private String nowValue;
        private List<CPLTaskListBean> cplTaskList;

        public String getBaseValue() {
            return baseValue;
        }

        public String getNowValue() {
            return nowValue;
        }

        public List<CPLTaskListBean> getCplTaskList() {
            return cplTaskList;
        }
    }

    /**
     * Has the same shape and element type as CPLTaskBean, so code that shows one list can show the
     * other unchanged.
     */
    public static class CPLRechargeBean {

        private String baseValue;
        private String nowValue;
        private List<CPLTaskListBean> cplTaskList;

        public String getBaseValue() {
            return baseValue;
        }

        public String getNowValue() {
            return nowValue;
        }

        public List<CPLTaskListBean> getCplTaskList() {
            return cplTaskList;
        }
    }

    /**
     * Entry type shared by cplTask and cplRecharge; its ids are Strings, so code that reuses the
     * int ids from the other task entries must convert them.
     */
    public static class CPLTaskListBean {

        private String itemId;
        private String taskId;
        private String appId;
        private String appName;
        private String iconUrl;

        public String getItemId() {
            return itemId;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppName() {
            return appName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }

    /**
     * One gift card entry of two Strings, parcelled in a list through writeTypedList and
     * createTypedArrayList.
     */
    public static class NewcomerGiftCardInfoBean implements Parcelable {

        private String subTitle;
        private String rewardMoney;

        /**
         * Reads subTitle before rewardMoney, the same order as writeToParcel.
         */
        protected NewcomerGiftCardInfoBean(Parcel in) {
            subTitle = in.readString();
            rewardMoney = in.readString();
        }

        /**
         * SignTaskBean's constructor passes this CREATOR to createTypedArrayList to rebuild each
         * list element.
         */
        public static final Creator<NewcomerGiftCardInfoBean> CREATOR = new Creator<NewcomerGiftCardInfoBean>() {
            @Override
            public NewcomerGiftCardInfoBean createFromParcel(Parcel in) {
                return new NewcomerGiftCardInfoBean(in);
            }

            @Override
            public NewcomerGiftCardInfoBean[] newArray(int size) {
                return new NewcomerGiftCardInfoBean[size];
            }
        };

        /**
         * Strings go in with writeString, so null values come back as null.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(subTitle);
            parcel.writeString(rewardMoney);
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order: six ints, two Strings, one
     * int, two nested parcelables and a typed list. Any field added to one method must be added at
     * the same position in the other, or later reads get the wrong values.
     */
    protected SignTaskBean(Parcel in) {
        isNew = in.readInt();
        nowDays = in.readInt();
        optType = in.readInt();
        leftTime = in.readInt();
        cheatStatus = in.readInt();
        isBindMobile = in.readInt();
        headimgUrl = in.readString();
        nickName = in.readString();
        isHasInviter = in.readInt();
        // readParcelable uses this class loader to find the class whose name writeParcelable
        // stored, and returns null if null was written.
        todaySignConfigData = in.readParcelable(TodaySignConfigDataBean.class.getClassLoader());
        luckData = in.readParcelable(LuckDataBean.class.getClassLoader());
        // Returns null when a null list was written, and otherwise a new ArrayList built one
        // element at a time with NewcomerGiftCardInfoBean.CREATOR.
        newcomerGiftCardInfo = in.createTypedArrayList(NewcomerGiftCardInfoBean.CREATOR);
    }

    /**
     * Android calls createFromParcel to rebuild a bean passed between components; newArray gives a
     * typed array of the given size.
     */
    public static final Creator<SignTaskBean> CREATOR = new Creator<SignTaskBean>() {
        @Override
        public SignTaskBean createFromParcel(Parcel in) {
            return new SignTaskBean(in);
        }

        @Override
        public SignTaskBean[] newArray(int size) {
            return new SignTaskBean[size];
        }
    };


    /**
     * No file descriptors are written, so zero is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the fields the constructor reads; the nested task, video, invite and CPL beans
     * are not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(isNew);
        parcel.writeInt(nowDays);
        parcel.writeInt(optType);
        parcel.writeInt(leftTime);
        parcel.writeInt(cheatStatus);
        parcel.writeInt(isBindMobile);
        parcel.writeString(headimgUrl);
        parcel.writeString(nickName);
        parcel.writeInt(isHasInviter);
        // writeParcelable writes the class name and then calls the nested bean's writeToParcel
        // with the same flags, so both nested beans must keep their own read and write order in
        // step.
        parcel.writeParcelable(todaySignConfigData, i);
        parcel.writeParcelable(luckData, i);
        // Writes the size and then each element through its writeToParcel, so the constructor must
        // use createTypedArrayList with the matching CREATOR to read it back.
        parcel.writeTypedList(newcomerGiftCardInfo);
    }
}
