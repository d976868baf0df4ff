/*
 * Carries a task data id string, optionally with a question id and option id; the one-argument
 * constructor leaves both ints at 0.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadTaskDataIdBean extends UploadBaseInfoBean {
    private String taskDataId;
    private int questionId;
    private int optionId;

    public UploadTaskDataIdBean(String taskDataId) {
        this.taskDataId = taskDataId;
    }

    public UploadTaskDataIdBean(String taskDataId, int questionId, int optionId) {
        this.taskDataId = taskDataId;
        this.questionId = questionId;
        this.optionId = optionId;
    }
}
