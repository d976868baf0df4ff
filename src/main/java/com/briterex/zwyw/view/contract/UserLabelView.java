/*
 * Declares the callbacks, on top of BaseView, through which a user label view receives label data
 * and learns that its label upload has finished.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.UserLabelBean;

public interface UserLabelView extends BaseView {

    void setUserLabelData(UserLabelBean bean);

    /**
     * Takes no arguments, so the call itself is the whole message.
     */
    void setUploadUserLabelData();
}
