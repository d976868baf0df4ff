/*
 * Holds one task entry as plain data: IDs for the advert type, placement and task, display texts,
 * image addresses with the large image's size, the reward amount as text, and download and install
 * totals. Callers read values through getters, and only the task ID and icon address can be
 * replaced after the object exists.
 */
package com.briterex.zwyw.bean.response_bean;

/**
 * 任务类
 */
public class PlayMainListBean {
    private int advertTypeId; // 广告类型
    private int itemId;   // 投放ID
    private int taskId;   // 任务ID
    /**
     * The reward is a string, so this class passes it through as given and never parses or rounds
     * it.
     */
    private String rewardMoney; // 获取金额
    private String bigIconUrl; // 大图
    private String iconUrl;   // 图标
    private String markedWords;// 备注
    private String appName;  // 游戏名或者广告名
    private String itemName;  // 任务名
    /**
     * The large image's height and width are ints, so they read 0 when never assigned.
     */
    private int bigIconUrlHeight;
    private int bigIconUrlWidth;
    private int downloadCountSum;
    private int installCountSum;

    public int getBigIconUrlHeight() {
        return bigIconUrlHeight;
    }

    public int getBigIconUrlWidth() {
        return bigIconUrlWidth;
    }


    public String getBigIconUrl() {
        return bigIconUrl;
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

    public int getDownloadCountSum() {
        return downloadCountSum;
    }

    public int getInstallCountSum() {
        return installCountSum;
    }
}
