package com.briterex.zwyw.bean.response_bean;

/**
 * Share targets of the daily red package page.
 */
public class EveryDayRedPackageShareDataBean {

    public static class ShareListBean {
        private String icon;
        private String title;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }
}
