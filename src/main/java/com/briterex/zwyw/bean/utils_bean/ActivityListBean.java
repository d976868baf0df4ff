package com.briterex.zwyw.bean.utils_bean;

/**
 * An activity entry; id picks the action and des is the url for id 4.
 */
public class ActivityListBean {
    private int id;
    private String des;

    public int getId() {
        return id;
    }

    public String getDes() {
        return des;
    }
}
