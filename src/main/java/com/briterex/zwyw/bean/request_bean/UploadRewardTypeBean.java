/*
 * Carries a single reward type string with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadRewardTypeBean extends UploadBaseInfoBean {
    private String rewardType;

    public UploadRewardTypeBean(String rewardType) {
        this.rewardType = rewardType;
    }
}
