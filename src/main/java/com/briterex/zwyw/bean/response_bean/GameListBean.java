package com.briterex.zwyw.bean.response_bean;

import java.util.List;

/**
 * Game list page: the recommended strip, the label column and the per-label item lists.
 */
public class GameListBean {
    private List<RecommendListBean> recommendList;
    private List<LabelsListBean> labelsList;
    private List<ItemListBean> itemList;

    public List<RecommendListBean> getRecommendList() {
        return recommendList;
    }

    public List<LabelsListBean> getLabelsList() {
        return labelsList;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public static class RecommendListBean {
        private int taskId;
        private int advertTypeId;
        private int itemId;
        private String iconUrl;
        private String appName;

        public int getTaskId() {
            return taskId;
        }

        public int getAdvertTypeId() {
            return advertTypeId;
        }

        public int getItemId() {
            return itemId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getAppName() {
            return appName;
        }
    }

    public static class LabelsListBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class ItemListBean {
        private String title;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int taskId;
            private int itemId;
            private String iconUrl;
            private String appName;
            private String leftDayAndStageText;
            private String price;

            public int getTaskId() {
                return taskId;
            }

            public int getItemId() {
                return itemId;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getAppName() {
                return appName;
            }

            public String getLeftDayAndStageText() {
                return leftDayAndStageText;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
