/*
 * Holds one CPL task entry as plain fields with matching getters and setters and no logic. Unlike
 * AdData and CplConfig.CplTask it does not implement Serializable, so an instance cannot be passed
 * as a Serializable Intent extra without converting it first. Counts appear in two forms, the
 * String total and the int total_count, and the class keeps them independently.
 */
package com.drabevia.sdk.mdsdk.common;

/**
 * cpl
 */
public class CplBean {

    /**
     * The int fields here (id, isin, pid, active_enable, total_count, days, v) default to 0 until
     * set, so 0 is also what an unset field reads as.
     */
    private int id;//任务ID
    private String name;//任务名称
    private String package_name;//软件包名
    private String brief;//简介
    private String detail;//详情
    private String img;// 图片
    private String download; //下载地址
    private String imgsize;//图片大小
    /**
     * total is text while total_count is an int; neither is computed from the other, so a caller
     * that updates one must update the other if they are meant to match.
     */
    private String total;//总个数
    private int isin; //是否进入列表
    private int pid;
    /**
     * The start and end times are unparsed Strings; no format check is done and nothing enforces
     * that start comes before end.
     */
    private String put_time_start;
    private String put_time_end;
    private String api_user_active;
    private int active_enable;//是否启用
    private int total_count;//总任务数
    private int days;
    private String tota;
    private String detailui;
    private int v;//改版标识

    /**
     * The getter and setter pairs below only read or write their field, with no trimming, parsing
     * or null handling.
     */
    public String getDetailui() {
        return detailui;
    }

    public void setDetailui(String detailui) {
        this.detailui = detailui;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getImgsize() {
        return imgsize;
    }

    public void setImgsize(String imgsize) {
        this.imgsize = imgsize;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getIsin() {
        return isin;
    }

    public void setIsin(int isin) {
        this.isin = isin;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getPut_time_start() {
        return put_time_start;
    }

    public void setPut_time_start(String put_time_start) {
        this.put_time_start = put_time_start;
    }

    public String getPut_time_end() {
        return put_time_end;
    }

    public void setPut_time_end(String put_time_end) {
        this.put_time_end = put_time_end;
    }

    public String getApi_user_active() {
        return api_user_active;
    }

    public void setApi_user_active(String api_user_active) {
        this.api_user_active = api_user_active;
    }

    public int getActive_enable() {
        return active_enable;
    }

    public void setActive_enable(int active_enable) {
        this.active_enable = active_enable;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getTota() {
        return tota;
    }

    public void setTota(String tota) {
        this.tota = tota;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }
}
