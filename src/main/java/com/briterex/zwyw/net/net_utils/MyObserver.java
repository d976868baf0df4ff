package com.briterex.zwyw.net.net_utils;

import com.briterex.zwyw.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer bound to a presenter: results, errors and completion reach the *2 methods only while
 * the presenter's view is attached; errors are shown through ErrorCallBack unless onError2 is
 * overridden without calling super.
 */
public abstract class MyObserver<T> implements Observer<T> {

    private final BasePresenter<?> mPresenter;

    public MyObserver(BasePresenter<?> presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        onSubscribe2(d);
    }

    @Override
    public void onNext(T t) {
        if (mPresenter.getView() != null) {
            onNext2(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mPresenter.getView() != null) {
            onError2(e);
        }
    }

    @Override
    public void onComplete() {
        if (mPresenter.getView() != null) {
            onComplete2();
        }
    }

    public void onSubscribe2(Disposable d) {
    }

    public abstract void onNext2(T t);

    public void onError2(Throwable e) {
        ErrorCallBack.callback(mPresenter.getView(), e);
    }

    public void onComplete2() {
    }
}
