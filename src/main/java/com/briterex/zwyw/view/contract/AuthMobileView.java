/*
 * Declares three argument-free callbacks, on top of BaseView, one for each mobile authentication
 * request.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;

public interface AuthMobileView extends BaseView {

    /**
     * Like the other two, it carries no data and only signals that its request finished.
     */
    void setAuthMobileAndNameAndIdentityData();

    void setAuthMobileAndCodeData();

    void setChangeMobileAuthData();
}
