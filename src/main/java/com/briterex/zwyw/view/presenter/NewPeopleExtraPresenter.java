package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.view.contract.PendingView;

/**
 * Holds no logic. It only binds a presenter to PendingView.
 */
public class NewPeopleExtraPresenter extends BasePresenter<PendingView> {
}
