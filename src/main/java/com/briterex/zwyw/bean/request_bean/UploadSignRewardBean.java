/*
 * Carries a single public int id with the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadSignRewardBean extends UploadBaseInfoBean {
    public int id;

    public UploadSignRewardBean(int id) {
        this.id = id;
    }
}
