package com.briterex.zwyw.bean.response_bean;

/**
 * Advert to show for a sign-in task; advertType 5 is a reward video. isNeedClick 1 asks the
 * user to click the ad, with needClickMsg as the hint.
 */
public class SignAdvertBean {
    private int advertType;
    private int advertPlatform;
    private String advertCode;
    private int itemId;
    private int taskId;
    private int isNeedClick;
    private String needClickMsg;

    public int getAdvertType() {
        return advertType;
    }

    public int getAdvertPlatform() {
        return advertPlatform;
    }

    public String getAdvertCode() {
        return advertCode;
    }

    public int getItemId() {
        return itemId;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getIsNeedClick() {
        return isNeedClick;
    }

    public String getNeedClickMsg() {
        return needClickMsg;
    }
}
