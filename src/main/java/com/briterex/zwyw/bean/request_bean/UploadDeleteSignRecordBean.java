/*
 * Carries either a sign id or a user id. The argument type picks the constructor, and the field it
 * does not set keeps its default of null or 0.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadDeleteSignRecordBean extends UploadBaseInfoBean {
    public String signId;
    public int userId;

    public UploadDeleteSignRecordBean(String signId) {
        this.signId = signId;
    }

    public UploadDeleteSignRecordBean(int userId) {
        this.userId = userId;
    }
}
