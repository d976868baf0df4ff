package com.drabevia.sdk.mdsdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * 异步 callback 封装，使用弱引用持有外部引用，防止因为页面结束了，异步回调仍持有而带来的内存泄漏问题
 */
public abstract class SafeAsyncCallback implements AdResultCallback {
    private Handler handler;
    private WeakReference<Context> contextRef;
    private WeakReference<Fragment> fragmentRef;
    private WeakReference<android.support.v4.app.Fragment> supportFragmentRef;

    public abstract void onResultReceived(Object parsedResult, ApiResponse result);
    public abstract void onErrorResult(int statusCode, Exception e);
    public abstract Object parseResult(ApiResponse response);

    public SafeAsyncCallback() {
        initHandler();
    }

    public SafeAsyncCallback(Context context) {
        this();
        this.contextRef = new WeakReference<>(context);
    }

    public void initHandler() {
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            this.handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    SafeAsyncCallback.this.dispatchMessage(msg);
                }
            };
        }
    }

    /**
     * Dispatches message through the 2 abstract methods
     *
     * @param msg the message to dispatch
     */
    protected void dispatchMessage(Message msg) {
        Object response;
        switch (msg.what) {
            case 0:
                response = ((Object[]) msg.obj)[0];
                onResultReceived(response, (ApiResponse) ((Object[]) msg.obj)[1]);
                break;
            case 1:
                response = ((Object[]) msg.obj)[0];
                onErrorResult((Integer) response, (Exception) ((Object[]) msg.obj)[1]);
                break;
        }
    }

    /**
     * Given input params as an Object and an integer status code,
     * create a {@link Message} to add to the queue
     *
     * @param what   Message action code
     * @param params Object[] message params
     * @return resulting message
     */
    protected Message createMessage(int what, Object params) {
        Message msg;
        if (handler != null) {
            msg = handler.obtainMessage(what, params);
        } else {
            msg = new Message();
            msg.what = what;
            msg.obj = params;
        }
        return msg;
    }

    /**
     * Send given message to the queue, or dispatch it directly when there is no handler
     *
     * @param message message to send to handler
     */
    protected void sendOrDispatch(Message message) {
        if (handler != null) {
            handler.sendMessage(message);
        } else {
            dispatchMessage(message);
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (!isCallbackAlive()) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            return;
        }
        sendOrDispatch(createMessage(1, new Object[]{0, e}));
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (!isCallbackAlive()) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            return;
        }
        sendOrDispatch(createMessage(0, new Object[]{parseResult(response), response}));
    }

    @TargetApi(17)
    private boolean isCallbackAlive() {
        if (Build.VERSION.SDK_INT >= 17) {
            if (fragmentRef != null && fragmentRef.get() != null) {
                if (fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isFinishing() || fragmentRef.get().getFragmentManager() == null || fragmentRef.get().getFragmentManager().isDestroyed()) {
                    return false;
                }
            } else if (supportFragmentRef != null && supportFragmentRef.get() != null) {
                if (supportFragmentRef.get().getActivity() == null || supportFragmentRef.get().getActivity().isFinishing() || supportFragmentRef.get().getFragmentManager() == null || supportFragmentRef.get().getFragmentManager().isDestroyed()) {
                    return false;
                }
            } else if (contextRef != null && contextRef.get() != null) {
                if (contextRef.get() instanceof Activity) {
                    if (((Activity) contextRef.get()).isFinishing() || ((Activity) contextRef.get()).isDestroyed()) {
                        return false;
                    }
                } else if (contextRef.get() instanceof FragmentActivity) {
                    if (((FragmentActivity) contextRef.get()).isFinishing() || ((FragmentActivity) contextRef.get()).isDestroyed()) {
                        return false;
                    }
                }
            }
        } else {
            if (fragmentRef != null && fragmentRef.get() != null) {
                if (fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isFinishing()) {
                    return false;
                }
            } else if (supportFragmentRef != null && supportFragmentRef.get() != null) {
                if (supportFragmentRef.get().getActivity() == null || supportFragmentRef.get().getActivity().isFinishing()) {
                    return false;
                }
            } else if (contextRef != null && contextRef.get() != null) {
                if (contextRef.get() instanceof Activity) {
                    if (((Activity) contextRef.get()).isFinishing()) {
                        return false;
                    }
                } else if (contextRef.get() instanceof FragmentActivity) {
                    if (((FragmentActivity) contextRef.get()).isFinishing()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
