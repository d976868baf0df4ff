package com.briterex.zwyw.base;

/**
 * What every screen offers its presenter: loading states and the ways a failed request is shown.
 * BaseActivity and BaseFragment implement all of it; screens override what they need.
 */
public interface BaseView {

    void showLoading();

    void dismissLoading();

    void showLoadingDialog();

    void dismissLoadingDialog();

    /** No connection to the server (the page shows its retry layout). */
    void showErrorUi();

    void showErrorUi(String msg);

    /** A failure with a code only (presenters pass 0 for a request that did not go through). */
    void getDataFail(int code);

    /** A failure with a message only. */
    void getDataFail(String msg);

    /** The server answered with a code other than 200 and this message. */
    void getDataFail(int code, String msg);

    /** The server refused the request at the HTTP level (status code and message). */
    void getDataError(int code, String msg);

    /** Called last for every failed request, after the specific method above. */
    void getDataFailEnd();
}
