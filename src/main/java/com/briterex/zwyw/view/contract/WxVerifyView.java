/*
 * Declares one argument-free callback, on top of BaseView, that signals a WeChat verify request
 * has finished.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;

public interface WxVerifyView extends BaseView {

    void setWxVerifyData();
}
