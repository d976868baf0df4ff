/*
 * Holds one task-list response as plain objects with getters and setters and no serialization
 * code: top-level counts and timing values, an OptDataBean, and a list of KeepTaskListBean entries
 * that each carry an AppDataBean. Each KeepTaskListBean also keeps download state
 * (isStartDownload, isDownloading and progress) that setters change in place. The same list object
 * therefore carries both the received values and state changed after creation, and any holder of
 * the list sees those changes.
 */
package com.briterex.zwyw.bean.response_bean;

import java.util.List;

public class EveryDayTaskBean {
    /**
     * Only getters exist for this count and keepTaskFinishedCount. Nothing here relates the two,
     * so finished can exceed base and neither is checked for negatives.
     */
    public int getKeepTaskBaseCount() {
        return keepTaskBaseCount;
    }

    public int getKeepTaskFinishedCount() {
        return keepTaskFinishedCount;
    }

    /**
     * Unset int fields here read as 0, which cannot be told apart from a real zero.
     */
    private int keepTaskBaseCount;
    private int keepTaskFinishedCount;
    private int validTime;

     public int getValidTime() {
         return validTime;
     }

     public void setValidTime(int validTime) {
         this.validTime = validTime;
     }

     public int getPrePlayTime() {
         return prePlayTime;
     }

     public void setPrePlayTime(int prePlayTime) {
         this.prePlayTime = prePlayTime;
     }

     public String getRewardMoney() {
         return rewardMoney;
     }

     public void setRewardMoney(String rewardMoney) {
         this.rewardMoney = rewardMoney;
     }

     public OptDataBean getOptData() {
         return optData;
     }

     public void setOptData(OptDataBean optData) {
         this.optData = optData;
     }

     public List<KeepTaskListBean> getKeepTaskList() {
         return keepTaskList;
     }

     public void setKeepTaskList(List<KeepTaskListBean> keepTaskList) {
         this.keepTaskList = keepTaskList;
     }

     private int prePlayTime;
     private String rewardMoney;
     private OptDataBean optData;
     /**
      * The getter returns this same list, so callers that add, remove or change entries modify
      * this bean. A null list stays null until set.
      */
     private List<KeepTaskListBean> keepTaskList;

     /**
      * Three ints with no validation; optType and the counts are accepted as any value.
      */
     public static class OptDataBean {

         private int baseCount;
         private int optType;
         private int viewCount;

         public int getBaseCount() {
             return baseCount;
         }

         public void setBaseCount(int baseCount) {
             this.baseCount = baseCount;
         }

         public int getOptType() {
             return optType;
         }

         public void setOptType(int optType) {
             this.optType = optType;
         }

         public int getViewCount() {
             return viewCount;
         }

         public void setViewCount(int viewCount) {
             this.viewCount = viewCount;
         }
     }

     public static class KeepTaskListBean {
        /**
         * Under the JavaBeans boolean convention, isStartDownload() and setStartDownload() form a
         * property named startDownload, not isStartDownload. isDownloading follows the same
         * pattern.
         */
        private boolean isStartDownload;

        public boolean isStartDownload() {
            return isStartDownload;
        }

        public void setStartDownload(boolean startDownload) {
            isStartDownload = startDownload;
        }

        /**
         * Has a getter and no setter, so in the shown code diffPlayTime keeps its default 0 unless
         * written directly.
         */
        public int getDiffPlayTime() {
            return diffPlayTime;
        }

         /**
          * The explicit false and the 0 for progress below match Java's defaults, so every new
          * entry starts as not downloading at zero progress.
          */
         private boolean isDownloading = false;
         private int diffPlayTime;

         public void setTaskDataId(int taskDataId) {
             this.taskDataId = taskDataId;
         }

         public void setActivityId(int activityId) {
             this.activityId = activityId;
         }

         public int getTaskDataId() {
             return taskDataId;
         }

         public int getActivityId() {
             return activityId;
         }

         public boolean isDownloading() {
             return isDownloading;
         }

         public int getProgress() {
             return progress;
         }

         public void setDownloading(boolean downloading) {
             isDownloading = downloading;
         }

         /**
          * Any int is stored; nothing clamps progress to a range such as 0 to 100.
          */
         public void setProgress(int progress) {
             this.progress = progress;
         }

         private int progress = 0;
         private int status;
         private int subStatus;
         private int taskDataId;
         private int activityId;
         private int taskId;
         private int peckId;
         private int itemId;
         private int appId;
         private int advertTypeId;
         /**
          * Null until setAppData is called, so callers reading through getAppData must handle
          * null.
          */
         private AppDataBean appData;

         public int getStatus() {
             return status;
         }

         public void setStatus(int status) {
             this.status = status;
         }

         public int getSubStatus() {
             return subStatus;
         }

         public void setSubStatus(int subStatus) {
             this.subStatus = subStatus;
         }

         public int getTaskId() {
             return taskId;
         }

         public void setTaskId(int taskId) {
             this.taskId = taskId;
         }

         public int getPeckId() {
             return peckId;
         }

         public void setPeckId(int peckId) {
             this.peckId = peckId;
         }

         public int getItemId() {
             return itemId;
         }

         public void setItemId(int itemId) {
             this.itemId = itemId;
         }

         public int getAppId() {
             return appId;
         }

         public void setAppId(int appId) {
             this.appId = appId;
         }

         public int getAdvertTypeId() {
             return advertTypeId;
         }

         public void setAdvertTypeId(int advertTypeId) {
             this.advertTypeId = advertTypeId;
         }

         public AppDataBean getAppData() {
             return appData;
         }

         public void setAppData(AppDataBean appData) {
             this.appData = appData;
         }

         public static class AppDataBean {

             /**
              * Separate from KeepTaskListBean.appId; nothing in this code keeps the two values
              * equal.
              */
             private int appId;
             private String appName;
             private String iconUrl;
             private String categoryName;
             /**
              * starGrade and packageSize are held as strings, so any numeric use requires the
              * caller to parse them.
              */
             private String starGrade;
             private String packageName;
             private String packageSize;
             private String subtitle;
             private int platfrom;
             private int downloadMethod;
             private String downloadUrl;

             public int getAppId() {
                 return appId;
             }

             public void setAppId(int appId) {
                 this.appId = appId;
             }

             public String getAppName() {
                 return appName;
             }

             public void setAppName(String appName) {
                 this.appName = appName;
             }

             public String getIconUrl() {
                 return iconUrl;
             }

             public void setIconUrl(String iconUrl) {
                 this.iconUrl = iconUrl;
             }

             public String getCategoryName() {
                 return categoryName;
             }

             public void setCategoryName(String categoryName) {
                 this.categoryName = categoryName;
             }

             public String getStarGrade() {
                 return starGrade;
             }

             public void setStarGrade(String starGrade) {
                 this.starGrade = starGrade;
             }

             public String getPackageName() {
                 return packageName;
             }

             public void setPackageName(String packageName) {
                 this.packageName = packageName;
             }

             public String getPackageSize() {
                 return packageSize;
             }

             public void setPackageSize(String packageSize) {
                 this.packageSize = packageSize;
             }

             public String getSubtitle() {
                 return subtitle;
             }

             public void setSubtitle(String subtitle) {
                 this.subtitle = subtitle;
             }

             public int getPlatfrom() {
                 return platfrom;
             }

             public void setPlatfrom(int platfrom) {
                 this.platfrom = platfrom;
             }

             public int getDownloadMethod() {
                 return downloadMethod;
             }

             public void setDownloadMethod(int downloadMethod) {
                 this.downloadMethod = downloadMethod;
             }

             public String getDownloadUrl() {
                 return downloadUrl;
             }

             public void setDownloadUrl(String downloadUrl) {
                 this.downloadUrl = downloadUrl;
             }
         }
     }
}
