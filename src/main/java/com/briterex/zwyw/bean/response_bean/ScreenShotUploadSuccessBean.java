/*
 * Plain data holder pairing an int status with a sub-status label string; its getters and setters
 * only read and assign, so status reads 0 and the label null until set.
 */
package com.briterex.zwyw.bean.response_bean;

public class ScreenShotUploadSuccessBean {


    private int status;
    private String userSubStatusLabel;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserSubStatusLabel() {
        return userSubStatusLabel;
    }

    public void setUserSubStatusLabel(String userSubStatusLabel) {
        this.userSubStatusLabel = userSubStatusLabel;
    }
}
