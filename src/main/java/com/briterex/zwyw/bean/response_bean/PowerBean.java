package com.briterex.zwyw.bean.response_bean;

/**
 * Ways to earn energy, shown in the energy popup.
 */
public class PowerBean {

    /**
     * status 0, 1 and 2 pick the button style.
     */
    public static class ListBean {
        private String title;
        private String subTitle;
        private String icon;
        private int status;
        private String buttonText;
        private String subButtonText;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getIcon() {
            return icon;
        }

        public int getStatus() {
            return status;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getSubButtonText() {
            return subButtonText;
        }
    }
}
