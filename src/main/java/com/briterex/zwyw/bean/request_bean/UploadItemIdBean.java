/*
 * Carries an item id with an optional task id, advert type and activity id; any field a
 * constructor does not take stays 0.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadItemIdBean extends UploadBaseInfoBean {

    private int itemId;
    private int taskId;
    private int advertType;
    private int activityId;

    /**
     * Takes taskId first and itemId second, the reverse of the three- and four-argument forms. For
     * example, (5, 9) sets taskId to 5 and itemId to 9.
     */
    public UploadItemIdBean(int taskId, int itemId) {
        this.itemId = itemId;
        this.taskId = taskId;
    }

    public UploadItemIdBean(int itemId) {
        this.itemId = itemId;
    }

    public UploadItemIdBean(int itemId, int taskId, int advertType) {
        this.itemId = itemId;
        this.taskId = taskId;
        this.advertType = advertType;
    }

    public UploadItemIdBean(int itemId, int taskId, int advertType, int activityId) {
        this.itemId = itemId;
        this.taskId = taskId;
        this.advertType = advertType;
        this.activityId = activityId;
    }
}
