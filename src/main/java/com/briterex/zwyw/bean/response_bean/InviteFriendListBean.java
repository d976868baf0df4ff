package com.briterex.zwyw.bean.response_bean;

/**
 * Invite channels shown in the invite list.
 */
public class InviteFriendListBean {

    public static class ShareListBean {
        private String icon;
        private String title;
        private String sunTitle;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getSunTitle() {
            return sunTitle;
        }
    }
}
