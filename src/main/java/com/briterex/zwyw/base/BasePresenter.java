package com.briterex.zwyw.base;

import java.lang.ref.WeakReference;

/**
 * Holds the screen a presenter talks to. The screen attaches itself when it is created and
 * detaches when it is destroyed; getView() is null before and after that.
 */
public class BasePresenter<V extends BaseView> {

    private WeakReference<V> mViewRef;

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }
}
