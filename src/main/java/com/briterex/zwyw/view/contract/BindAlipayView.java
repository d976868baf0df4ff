/*
 * Declares one argument-free callback, on top of BaseView, that signals an Alipay binding request
 * has finished.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;

public interface BindAlipayView extends BaseView {

    void setBindAlipayData();
}
