package com.briterex.zwyw.base;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.LoadingDialog;
import com.briterex.zwyw.utils.ToastUtil;

/**
 * Base of every screen: sets the layout from getLayoutId(), binds the ButterKnife views, creates
 * the presenter and attaches the view from createView(), then runs init(), initData(),
 * initListeners() and initEvents() in that order. Screens register themselves with EventBus where
 * they need it, so the base does not.
 *
 * The BaseView methods do the part every screen shares: the blocking loading dialog, and a toast
 * for failures that carry only a message. Screens override them for their own loading and error
 * layouts and call super.
 *
 * P is the presenter type getPresenter() returns and V the view interface the screen implements;
 * subclasses may also extend the class raw and cast getPresenter().
 */
public abstract class BaseActivity<P extends BasePresenter, V extends BaseView> extends AppCompatActivity implements BaseView {

    private BasePresenter mPresenter;

    private Unbinder mUnbinder;

    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        mPresenter = createPresenter();
        mPresenter.attachView(createView());
        init();
        initData();
        initListeners();
        initEvents();
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        mPresenter.detachView();
        mUnbinder.unbind();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract BasePresenter createPresenter();

    /** The view the presenter talks to; screens return this. */
    protected abstract BaseView createView();

    /** The presenter from createPresenter(), typed as the subclass declares it. */
    @SuppressWarnings("unchecked")
    public P getPresenter() {
        return (P) mPresenter;
    }

    /** Runs first, before initData. */
    protected void init() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    protected void initEvents() {
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        getSupportFragmentManager().beginTransaction().add(dialogFragment, "").commitAllowingStateLoss();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    /** Shows one blocking loading dialog; a second call while it shows does nothing. */
    @Override
    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, getString(R.string.loading_text));
            mLoadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.close();
            mLoadingDialog = null;
        }
    }

    @Override
    public void showErrorUi() {
    }

    @Override
    public void showErrorUi(String msg) {
        ToastUtil.showToastWithContext(this, msg);
    }

    @Override
    public void getDataFail(int code) {
    }

    @Override
    public void getDataFail(String msg) {
        ToastUtil.showToastWithContext(this, msg);
    }

    @Override
    public void getDataFail(int code, String msg) {
    }

    @Override
    public void getDataError(int code, String msg) {
    }

    /** Every failed request ends here, so a loading dialog left open is closed. */
    @Override
    public void getDataFailEnd() {
        dismissLoadingDialog();
    }
}
