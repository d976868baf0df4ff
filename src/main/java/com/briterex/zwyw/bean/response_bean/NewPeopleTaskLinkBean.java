/*
 * Holds an itemId with two strings, urlLink and pregWords, each with a getter and setter; nothing
 * here checks the link's format or that either string is non-null.
 */
package com.briterex.zwyw.bean.response_bean;

public class NewPeopleTaskLinkBean {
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
