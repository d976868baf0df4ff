package com.drabevia.sdk.mdsdk.model;

import java.io.Serializable;

/**
 * A JS search-engine task from the task list (jstask entry), passed to JsWebActivity.
 */
public class JsParamsBean implements Serializable {

    private String mediumId;
    private String userId;
    private String source;
    private String step;
    private String adId;
    private String taskId;
    private String price;
    private String url;
    private String money;
    private String desc;
    private String gold;
    private String sec;
    private int status;
    private TaskGuideBean s1;
    private TaskGuideBean s2;
    private TaskGuideBean s3;

    public String getMediumId() {
        return mediumId;
    }

    public void setMediumId(String mediumId) {
        this.mediumId = mediumId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setSec(String sec) {
        this.sec = sec;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public TaskGuideBean getS1() {
        return s1;
    }

    public void setS1(TaskGuideBean s1) {
        this.s1 = s1;
    }

    public TaskGuideBean getS2() {
        return s2;
    }

    public void setS2(TaskGuideBean s2) {
        this.s2 = s2;
    }

    public TaskGuideBean getS3() {
        return s3;
    }

    public void setS3(TaskGuideBean s3) {
        this.s3 = s3;
    }
}
