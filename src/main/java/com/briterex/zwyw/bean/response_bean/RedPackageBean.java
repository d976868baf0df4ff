/*
 * Holds a response with a head image, the count and total of red envelopes received, an energy
 * block, share texts, a list of red envelope slots and a list of icon settings. Each block is a
 * nested plain class, and none of them implements Parcelable. Outside EnergyDataBean and two
 * setters in ShowIconConfigBean, all values are read-only once created.
 */
package com.briterex.zwyw.bean.response_bean;

import java.util.List;

/**
 * 时段红包数据类
 */
public class RedPackageBean {

    private String headImg;
    private int isHasRedOrEnergy;  // 是否有红包和精力
    private int isShowGuide; // 是否显示新手引导
    private EnergyDataBean energyData; // 精力数据配置
    private int redEnvCount; // 领取过的红包数量
    /**
     * The received total is text while the count beside it is an int; this class never checks one
     * against the other.
     */
    private String redEnvTotal; // 领取过的红包金额
    private ShareDataBean shareData;
    /**
     * Both lists are null, not empty, until assigned, because reference fields default to null.
     */
    private List<RedEnvListBean> redEnvList; // 时段红包
    private List<ShowIconConfigBean> showIconConfig; // 精力tips配置


    public int getIsHasRedOrEnergy() {
        return isHasRedOrEnergy;
    }

    public int getIsShowGuide() {
        return isShowGuide;
    }

    public String getHeadImg() {
        return headImg;
    }

    public ShareDataBean getShareData() {
        return shareData;
    }

    public String getRedEnvTotal() {
        return redEnvTotal;
    }


    public int getRedEnvCount() {
        return redEnvCount;
    }

    public EnergyDataBean getEnergyData() {
        return energyData;
    }

    public List<RedEnvListBean> getRedEnvList() {
        return redEnvList;
    }

    public List<ShowIconConfigBean> getShowIconConfig() {
        return showIconConfig;
    }

    public static class RedEnvListBean {
        private String leftMoneyFormat;
        private int leftTime;
        private int status;
        private int rewardType; // 红包类型
        private int rewardId;



        public String getLeftMoneyFormat() {
            return leftMoneyFormat;
        }

        public int getLeftTime() {
            return leftTime;
        }

        public int getStatus() {
            return status;
        }

        public int getRewardType() {
            return rewardType;
        }

        public int getRewardId() {
            return rewardId;
        }
    }

    /**
     * Every field here has a setter, so base, leftTime and now can be changed in place after the
     * data is read.
     */
    public static class EnergyDataBean {

        private int base;
        private int leftTime;
        private int now;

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

    public static class ShareDataBean {
        private String title;
        private String iconUrl;
        private String description;
        private String linkUrlFrend;

        public String getTitle() {
            return title;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getDescription() {
            return description;
        }

        public String getLinkUrlFrend() {
            return linkUrlFrend;
        }

    }

    public static class ShowIconConfigBean {

        private String iconUrl;
        /**
         * Width and height are strings, unlike the int image sizes in PlayMainListBean, so any
         * numeric use needs parsing by the caller.
         */
        private String width;
        private String height;
        private int statusId;


        public int getStatusId() {
            return statusId;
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

    }
}
