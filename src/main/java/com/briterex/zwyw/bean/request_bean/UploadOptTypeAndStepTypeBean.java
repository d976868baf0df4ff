/*
 * Pairs an int operation type with an int step type, plus the inherited device fields.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadOptTypeAndStepTypeBean extends UploadBaseInfoBean {

    private int optType;
    private int stepType;

    public UploadOptTypeAndStepTypeBean(int optType, int stepType) {
        this.optType = optType;
        this.stepType = stepType;
    }
}
