package com.briterex.zwyw.bean.response_bean;

/**
 * Easter egg page data; only its nested item types are used by the app.
 */
public class EasterEggMainDataBean {

    /**
     * Nothing in the app sets isDownloading, so it is false unless the JSON carries it.
     */
    public static class KeepTaskListBean {
        private AppDataBean appData;
        private int progress;
        private int status;
        private int subStatus;
        private boolean isDownloading;

        public AppDataBean getAppData() {
            return appData;
        }

        public int getProgress() {
            return progress;
        }

        public int getStatus() {
            return status;
        }

        public int getSubStatus() {
            return subStatus;
        }

        public boolean isDownloading() {
            return isDownloading;
        }
    }

    public static class AppDataBean {
        private String appName;
        private String iconUrl;

        public String getAppName() {
            return appName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }

    public static class NoticeDataBean {
        private String headImg;
        private String optText;

        public String getHeadImg() {
            return headImg;
        }

        public String getOptText() {
            return optText;
        }
    }
}
