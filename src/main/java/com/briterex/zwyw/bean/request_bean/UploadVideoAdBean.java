/*
 * Carries a position with an optional item id, task id and step type as public ints; the
 * one-argument constructor leaves the other three at 0.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadVideoAdBean extends UploadBaseInfoBean {

    public int stepType;
    public int taskId;
    public int position;
    public int itemId;

    public UploadVideoAdBean(int position) {
        this.position = position;
    }

    /**
     * The arguments run position, itemId, taskId, stepType, which differs from the order the
     * fields are declared in.
     */
    public UploadVideoAdBean(int position, int itemId, int taskId, int stepType) {
        this.position = position;
        this.itemId = itemId;
        this.taskId = taskId;
        this.stepType = stepType;
    }
}
