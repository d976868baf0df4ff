package com.briterex.zwyw.bean.utils_bean;

/**
 * An activity banner; id 1 opens the activity page.
 */
public class ActivityListNewBean {
    private int id;
    private String iconPath;

    public int getId() {
        return id;
    }

    public String getIconPath() {
        return iconPath;
    }
}
