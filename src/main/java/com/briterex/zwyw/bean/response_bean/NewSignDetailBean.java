/*
 * Holds text values, a rules array and two arrays of nested beans as public fields with no
 * methods. signRules, guide and signList stay null until assigned, and each GuideBean and
 * SignListBean is read field by field.
 */
package com.briterex.zwyw.bean.response_bean;

public class NewSignDetailBean {
    public String signTimesDescHighlight;
    public String signTimesDesc;
    public String title;
    public String desc;
    public String[] signRules;
    public GuideBean[] guide;
    public SignListBean[] signList;

    public static class GuideBean {
        public int times;
        public String tip;
        public String hightLight;
    }

    public static class SignListBean {
        public String pop;
        public String totalMoneyDesc;
        public int times;
        public String timesDesc;
        public String totalMoney;
        public String startTime;
        public int signStatus;
        public int rewardCards;
    }
}
