/*
 * Carries a task id string and an optional view-from type, which the one-argument constructor
 * leaves null.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadTaskIdBean extends UploadBaseInfoBean {
    private String taskId;
    private String viewFromType;

    public UploadTaskIdBean(String taskId) {
        this.taskId = taskId;
    }

    public UploadTaskIdBean(String taskId, String viewFromType) {
        this.taskId = taskId;
        this.viewFromType = viewFromType;
    }
}
