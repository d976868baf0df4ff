package com.briterex.zwyw.bean.utils_bean;

/**
 * Share content, parsed from a web page's JSON or sent by the server.
 */
public class H5ShareBean {
    private String title;
    private String description;
    private String iconUrl;
    private String linkUrlFrend;
    private String linkUrlCircle;
    private String linkUrlQQ;
    private String linkCopy;
    private String qrcode;
    private String inviteCode;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLinkUrlFrend() {
        return linkUrlFrend;
    }

    public String getLinkUrlCircle() {
        return linkUrlCircle;
    }

    public String getLinkUrlQQ() {
        return linkUrlQQ;
    }

    public String getLinkCopy() {
        return linkCopy;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
