/*
 * Pairs a task data id with a synMobile string, both stored exactly as passed.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadTaskDataIdAndSynMobileBean extends UploadBaseInfoBean {

    private String taskDataId;
    private String synMobile;

    public UploadTaskDataIdAndSynMobileBean(String taskDataId, String synMobile) {
        this.taskDataId = taskDataId;
        this.synMobile = synMobile;
    }
}
