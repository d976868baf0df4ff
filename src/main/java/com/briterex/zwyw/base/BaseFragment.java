package com.briterex.zwyw.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.briterex.zwyw.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the pages hosted by a BaseActivity: inflates getLayoutId(), binds the ButterKnife views,
 * creates the presenter and attaches the view from createView(), registers the page with EventBus
 * (every page declares an onEvent subscriber), then runs initView(view), initListeners() and
 * initEvents(). All of it is undone in onDestroyView.
 *
 * The loading dialog belongs to the host activity, so a page and its host share one dialog.
 *
 * P is the presenter type getPresenter() returns and V the view interface the page implements;
 * subclasses may also extend the class raw and cast getPresenter().
 */
public abstract class BaseFragment<P extends BasePresenter, V extends BaseView> extends Fragment implements BaseView {

    protected Activity mActivity;

    protected Activity mAttachActivity;

    private BasePresenter mPresenter;

    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        mAttachActivity = mActivity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = createPresenter();
        mPresenter.attachView(createView());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        initView(view);
        initListeners();
        initEvents();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        mPresenter.detachView();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract BasePresenter createPresenter();

    /** The view the presenter talks to; pages return this. */
    protected abstract BaseView createView();

    /** The presenter from createPresenter(), typed as the subclass declares it. */
    @SuppressWarnings("unchecked")
    public P getPresenter() {
        return (P) mPresenter;
    }

    /** The page's context; as Fragment.requireContext() of the newer support library, which 27.0.2 lacks. */
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** The page's view; as Fragment.requireView() of the newer support library, which 27.0.2 lacks. */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    protected void initView(View view) {
    }

    protected void initListeners() {
    }

    protected void initEvents() {
    }

    public void showDialogFragment(DialogFragment dialogFragment) {
        getActivity().getSupportFragmentManager().beginTransaction().add(dialogFragment, "").commitAllowingStateLoss();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showLoadingDialog() {
        ((BaseActivity) mActivity).showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog() {
        ((BaseActivity) mActivity).dismissLoadingDialog();
    }

    @Override
    public void showErrorUi() {
    }

    @Override
    public void showErrorUi(String msg) {
        ToastUtil.showToastWithContext(mActivity, msg);
    }

    @Override
    public void getDataFail(int code) {
    }

    @Override
    public void getDataFail(String msg) {
        ToastUtil.showToastWithContext(mActivity, msg);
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
