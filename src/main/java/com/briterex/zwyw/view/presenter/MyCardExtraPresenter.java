package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.view.contract.ReservedView;

/**
 * Holds no logic. It only binds a presenter to ReservedView.
 */
public class MyCardExtraPresenter extends BasePresenter<ReservedView> {
}
