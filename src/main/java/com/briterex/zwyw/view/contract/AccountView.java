/*
 * Declares the callbacks, on top of BaseView, through which an account screen receives account
 * data and advert dialog data and learns of a logout.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.AccountBean;
import com.briterex.zwyw.bean.response_bean.AdvertBean;

public interface AccountView extends BaseView {

    void setAccountData(AccountBean bean);

    void setAdvertDialogData(AdvertBean bean);

    /**
     * Takes no arguments, so the call itself is the whole message.
     */
    void setLoginOut();
}
