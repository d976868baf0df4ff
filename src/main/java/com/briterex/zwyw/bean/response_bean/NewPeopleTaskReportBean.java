package com.briterex.zwyw.bean.response_bean;

/**
 * Advert view counter: viewCount views so far out of baseCount required.
 */
public class NewPeopleTaskReportBean {
    private int baseCount;
    private int viewCount;

    public int getBaseCount() {
        return baseCount;
    }

    public int getViewCount() {
        return viewCount;
    }
}
