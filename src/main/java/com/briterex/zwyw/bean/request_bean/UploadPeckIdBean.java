/*
 * Carries a peck id with either a view-from type string or an int activity id. The type of the
 * second argument picks the constructor, and the field not given stays null or 0.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadPeckIdBean extends UploadBaseInfoBean {

    private String peckId;
    private String viewFromType;
    private int activityId;

    public UploadPeckIdBean(String peckId) {
        this.peckId = peckId;
    }

    public UploadPeckIdBean(String peckId, String viewFromType) {
        this.peckId = peckId;
        this.viewFromType = viewFromType;
    }

    public UploadPeckIdBean(String peckId, int activityId) {
        this.peckId = peckId;
        this.activityId = activityId;
    }
}
