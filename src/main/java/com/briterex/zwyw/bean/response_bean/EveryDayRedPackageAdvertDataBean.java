/*
 * Plain holder for an int itemId and two strings, urlLink and pregWords. Each has a getter and a
 * setter that store and return the value unchanged.
 */
package com.briterex.zwyw.bean.response_bean;

public class EveryDayRedPackageAdvertDataBean {
    /**
     * Defaults to 0 until set.
     */
    private int itemId;
    private String urlLink;
    private String pregWords;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public String getPregWords() {
        return pregWords;
    }

    public void setPregWords(String pregWords) {
        this.pregWords = pregWords;
    }
}
