package com.drabevia.sdk.mdsdk.shouguan.bean;

/**
 * One CPA task of the sgtask/usertask reply; field names are the JSON keys. It is also sent as
 * JSON to the H5 video page (task type 104).
 */
public class ShouGuanAdBean {

    private String order_id;
    private int task_type;
    private String mPkgName;
    private String mUniqueKey;
    private String mIconUrl;
    private String mMainTitle;
    private String mSubTitle;
    private String mDownloadUrl;
    private String price;
    private String exchange;
    private String size;
    private double usign_price_total;
    private double uprice_all;
    private String price_all_exdw;
    private int submit_status;

    public String getOrder_id() {
        return order_id;
    }

    public int getTask_type() {
        return task_type;
    }

    public String getMPkgName() {
        return mPkgName;
    }

    public String getmUniqueKey() {
        return mUniqueKey;
    }

    public String getMIconUrl() {
        return mIconUrl;
    }

    public String getMMainTitle() {
        return mMainTitle;
    }

    public String getMSubTitle() {
        return mSubTitle;
    }

    public String getMDownloadUrl() {
        return mDownloadUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getExchange() {
        return exchange;
    }

    public String getSize() {
        return size;
    }

    public double getUsign_price_total() {
        return usign_price_total;
    }

    public double getUprice_all() {
        return uprice_all;
    }

    public String getPrice_all_exdw() {
        return price_all_exdw;
    }

    public int getSubmit_status() {
        return submit_status;
    }

    public void setSubmit_status(int submit_status) {
        this.submit_status = submit_status;
    }
}
