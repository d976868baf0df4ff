package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.view.contract.MyGameActivityView;

/**
 * Holds no logic. It only binds a presenter to MyGameActivityView.
 */
public class MyGameActivityPresenter extends BasePresenter<MyGameActivityView> {
}
