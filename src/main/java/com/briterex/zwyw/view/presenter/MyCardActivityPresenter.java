package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.view.contract.MyCardActivityView;

/**
 * Holds no logic. It only binds a presenter to MyCardActivityView.
 */
public class MyCardActivityPresenter extends BasePresenter<MyCardActivityView> {
}
