/*
 * Carries a step type and item id with an optional game id; the two-argument constructor leaves
 * gameId null.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadStepTypeBean extends UploadBaseInfoBean {

    private int stepType;
    private int itemId;
    private String gameId;

    public UploadStepTypeBean(int stepType, int itemId) {
        this.stepType = stepType;
        this.itemId = itemId;
    }

    public UploadStepTypeBean(int stepType, int itemId, String gameId) {
        this.stepType = stepType;
        this.itemId = itemId;
        this.gameId = gameId;
    }
}
