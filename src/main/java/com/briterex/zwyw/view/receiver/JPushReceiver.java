/*
 * Receives JPush's results for tag, tag-check, alias and mobile-number operations. Each callback
 * first runs the base class's handling and then only logs its own name at error level, so no
 * result is read or acted on here.
 */
package com.briterex.zwyw.view.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.briterex.zwyw.utils.LogUtils;

public class JPushReceiver extends JPushMessageReceiver {

    @Override
    public void onTagOperatorResult(Context context, JPushMessage message) {
        // Calling super keeps the base receiver's own handling of the result before the log line.
        super.onTagOperatorResult(context, message);
        LogUtils.e("onTagOperatorResult");
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        super.onCheckTagOperatorResult(context, message);
        LogUtils.e("onCheckTagOperatorResult");

    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        super.onAliasOperatorResult(context, message);
        LogUtils.e("onAliasOperatorResult");
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        super.onMobileNumberOperatorResult(context, message);
        LogUtils.e("onMobileNumberOperatorResult");
    }
}
