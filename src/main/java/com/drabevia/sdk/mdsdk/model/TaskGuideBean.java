package com.drabevia.sdk.mdsdk.model;

import java.io.Serializable;

/**
 * One step (S1/S2/S3) of a JS search task: the prompt shown to the user and, for S3, the browsing
 * time in seconds.
 */
public class TaskGuideBean implements Serializable {

    private int duration;
    private int gold;
    private String id;
    private String taskId;
    private String taskGuide;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskGuide(String taskGuide) {
        this.taskGuide = taskGuide;
    }

    /**
     * The step's guide text.
     */
    public String getPrompt() {
        return taskGuide;
    }
}
