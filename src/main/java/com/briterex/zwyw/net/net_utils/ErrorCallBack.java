package com.briterex.zwyw.net.net_utils;

import com.briterex.zwyw.base.BaseView;

import retrofit2.HttpException;

/**
 * Shows a failed request on its screen: a server code goes to getDataFail(code, message) and then
 * getDataFail(code), an HTTP error status to getDataError(status, message), anything else (no
 * connection, timeout, unreadable answer) to the retry layout; getDataFailEnd() comes last.
 */
public class ErrorCallBack {

    public static void callback(BaseView view, Throwable e) {
        if (e instanceof ResponseErrorException) {
            ResponseErrorException error = (ResponseErrorException) e;
            view.dismissLoading();
            view.getDataFail(error.getCode(), error.getMsg());
            view.getDataFail(error.getCode());
        } else if (e instanceof HttpException) {
            view.dismissLoading();
            view.getDataError(((HttpException) e).code(), e.getMessage());
        } else {
            view.showErrorUi();
        }
        view.getDataFailEnd();
    }
}
