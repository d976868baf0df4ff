/*
 * Carries three int flags from a new-user task response; only isHasNewComerGiftTask has a setter,
 * and any flag never set reads 0, which is not among the codes listed for isBindLabel.
 */
package com.briterex.zwyw.bean.response_bean;

public class MainNewPeopleTaskFinishBean {

    private int isBindLabel;//用户是否设置喜欢任务(1-未设置 2-已设置 )
    private int isHasNewComerGiftTask;//是否有新人礼包（0-无 1-有）
    private int showNewUserGuide;//新用户引导(0-不提示 1-提示新用户任务)

    public int getShowNewUserGuide() {
        return showNewUserGuide;
    }

    public int getIsHasNewComerGiftTask() {
        return isHasNewComerGiftTask;
    }

    public void setIsHasNewComerGiftTask(int isHasNewComerGiftTask) {
        this.isHasNewComerGiftTask = isHasNewComerGiftTask;
    }

    public int getIsBindLabel() {
        return isBindLabel;
    }

}
