package com.briterex.zwyw.net.net_utils;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.utils.ActivityJumper;
import com.briterex.zwyw.view.dialog.MaintenanceDialogFragment;

import retrofit2.HttpException;

/**
 * Shows a failed request on its screen: a server code goes to getDataFail(code, message) and then
 * getDataFail(code), an HTTP error status to getDataError(status, message), anything else (no
 * connection, timeout, unreadable answer) to the retry layout; getDataFailEnd() comes last. HTTP 503
 * (the server under maintenance) also shows the maintenance notice once, over the current screen.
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
            if (((HttpException) e).code() == 503) {
                showMaintenance();
            }
            view.getDataError(((HttpException) e).code(), e.getMessage());
        } else {
            view.showErrorUi();
        }
        view.getDataFailEnd();
    }

    private static void showMaintenance() {
        Activity activity = ActivityJumper.getCurrentActivity();
        if (!MyApplicationLike.sIsMaintenance && activity instanceof FragmentActivity) {
            MyApplicationLike.sIsMaintenance = true;
            MaintenanceDialogFragment dialog = new MaintenanceDialogFragment();
            dialog.setArguments(new Bundle());
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(dialog, "maintenance").commitAllowingStateLoss();
        }
    }
}
