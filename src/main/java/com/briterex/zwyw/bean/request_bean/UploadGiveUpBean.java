/*
 * Pairs an int task data id with a failure message string, plus the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadGiveUpBean extends UploadBaseInfoBean {

    private int taskDataId;
    private String failMessage;

    public UploadGiveUpBean(int taskDataId, String failMessage) {
        this.taskDataId = taskDataId;
        this.failMessage = failMessage;
    }
}
