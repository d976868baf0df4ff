/*
 * Carries an item id, display text, a download flag and a platform number; showText and
 * needDownload have only getters, so they keep null and 0 unless written reflectively.
 */
package com.briterex.zwyw.bean.response_bean;

public class GetVideoAdvertBean {

    private int itemId;
    private String showText;
    private int needDownload;
    private int videoplatform;

    public int getNeedDownload() {
        return needDownload;
    }

    public String getShowText() {
        return showText;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getVideoplatform() {
        return videoplatform;
    }

    public void setVideoplatform(int videoplatform) {
        this.videoplatform = videoplatform;
    }
}
