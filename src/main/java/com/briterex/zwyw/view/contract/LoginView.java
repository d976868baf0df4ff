/*
 * Declares the single callback, on top of BaseView, that passes a login screen the bean returned
 * on successful login.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.LoginSuccessBean;

public interface LoginView extends BaseView {

    void loginSuccess(LoginSuccessBean bean);
}
