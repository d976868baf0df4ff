/*
 * Groups a rule id and a task data id as strings with an int activity id, all three required by
 * the one constructor.
 */
package com.briterex.zwyw.bean.request_bean;

public class UploadRuleIdAndTaskDataIdBean extends UploadBaseInfoBean {
    private String ruleId;
    private String taskDataId;
    private int activityId;

    public UploadRuleIdAndTaskDataIdBean(String ruleId, String taskDataId, int activityId) {
        this.ruleId = ruleId;
        this.taskDataId = taskDataId;
        this.activityId = activityId;
    }
}
