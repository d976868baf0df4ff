/*
 * Holds six ints, each with a getter and a setter, and no other logic. Setters store their
 * argument without checks, so 0 and negative values are kept.
 */
package com.briterex.zwyw.bean.response_bean;

public class TaskStartBean {

    /**
     * These names and types match fields of TaskDataBean.ContentDataBean, except that taskDataId
     * is named userTaskDataId there. That class has a setter only for taskId, so the rest cannot
     * be copied in through setters.
     */
    private int taskId;
    private int taskDataId;
    private int userTaskStatus;
    private int userTaskSubStatus;
    private int userStartTime;
    private int timeOutLimit;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskDataId() {
        return taskDataId;
    }

    public void setTaskDataId(int taskDataId) {
        this.taskDataId = taskDataId;
    }

    public int getUserTaskStatus() {
        return userTaskStatus;
    }

    public void setUserTaskStatus(int userTaskStatus) {
        this.userTaskStatus = userTaskStatus;
    }

    public int getUserTaskSubStatus() {
        return userTaskSubStatus;
    }

    public void setUserTaskSubStatus(int userTaskSubStatus) {
        this.userTaskSubStatus = userTaskSubStatus;
    }

    public int getUserStartTime() {
        return userStartTime;
    }

    public void setUserStartTime(int userStartTime) {
        this.userStartTime = userStartTime;
    }

    public int getTimeOutLimit() {
        return timeOutLimit;
    }

    public void setTimeOutLimit(int timeOutLimit) {
        this.timeOutLimit = timeOutLimit;
    }
}
