package com.drabevia.sdk.mdsdk.shouguan.bean;

import java.util.List;

/**
 * The CPA tasks sent to sgtask/usertask (as the JSON "tasks" field).
 */
public class ShouGuanTasks {

    private List<TaskBean> tasks;

    public List<TaskBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<TaskBean> tasks) {
        this.tasks = tasks;
    }
}
