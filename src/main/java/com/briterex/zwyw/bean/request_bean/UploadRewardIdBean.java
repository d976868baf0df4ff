/*
 * Carries a single int reward id with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadRewardIdBean extends UploadBaseInfoBean {

    private int rewardId;

    public UploadRewardIdBean(int rewardId) {
        this.rewardId = rewardId;
    }
}
