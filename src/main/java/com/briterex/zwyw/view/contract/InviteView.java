/*
 * Declares the callbacks, on top of BaseView, through which an invite view receives main invite
 * data and limited activity data, and learns that a generalize application finished.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.InviteLimitActivityBean;
import com.briterex.zwyw.bean.response_bean.InviteMainBean;

public interface InviteView extends BaseView {

    void setInviteMainData(InviteMainBean bean);

    /**
     * Takes no arguments, so the call itself is the whole message.
     */
    void setApplyGeneralizeData();

    void setInviteLimitActivityData(InviteLimitActivityBean bean);
}
