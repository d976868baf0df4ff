/*
 * Declares three argument-free callbacks, on top of BaseView, for the auth code, WeChat verify and
 * bind steps.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;

public interface BindView2 extends BaseView {

    void setAuthCodeData();

    void setWxVerifyData();

    void setBindData();

}
