package com.briterex.zwyw.bean.response_bean;

import java.util.List;

/**
 * New user gift page: marquee, places left, the recommended task and the finished tasks.
 */
public class NewPeopleGiftMainBean {
    private String leftCountText;
    private List<PaomadengBean> paomadeng;
    private List<SuccessTaskListBean> successTaskList;
    private NewComerTaskBean newComerTask;

    public String getLeftCountText() {
        return leftCountText;
    }

    public List<PaomadengBean> getPaomadeng() {
        return paomadeng;
    }

    public List<SuccessTaskListBean> getSuccessTaskList() {
        return successTaskList;
    }

    public NewComerTaskBean getNewComerTask() {
        return newComerTask;
    }

    public static class PaomadengBean {
        private String headimgUrl;
        private String nickName;

        public String getHeadimgUrl() {
            return headimgUrl;
        }

        public String getNickName() {
            return nickName;
        }
    }

    public static class SuccessTaskListBean {
        private String appName;
        private String iconUrl;
        private String subTitle;

        public String getAppName() {
            return appName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }

    /**
     * status 0 means the task is not started; advertTypeId 10 is a CPL task.
     */
    public static class NewComerTaskBean {
        private int taskId;
        private int advertTypeId;
        private String appName;
        private String iconUrl;
        private int status;
        private String subTitle;

        public int getTaskId() {
            return taskId;
        }

        public int getAdvertTypeId() {
            return advertTypeId;
        }

        public String getAppName() {
            return appName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getStatus() {
            return status;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }
}
