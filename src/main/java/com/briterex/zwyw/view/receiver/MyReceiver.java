/*
 * Reacts to JPush broadcasts. When a notification is opened, it parses the push's JSON extra and
 * acts on its extend type: it either brings the main screen forward and posts an EventBus message
 * naming the tab to show, or opens the game screen. Received notifications, custom messages and
 * other actions are only logged. Broadcasts with no action or no extras are ignored, as are all
 * broadcasts when no notification service is returned.
 */
package com.briterex.zwyw.view.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.bean.utils_bean.PushDataBean;
import com.briterex.zwyw.utils.LogUtils;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.MyGameActivity;

import org.greenrobot.eventbus.EventBus;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager barNotificationManager =
                (NotificationManager)
                        context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the notification manager the broadcast is dropped before its action is read; the
        // manager is not used beyond this check.
        if (barNotificationManager == null)
            return;
        if (intent != null && intent.getAction() != null) {
            Bundle bundle = intent.getExtras();
            // Extras are required even for the actions that only log, so an action arriving
            // without extras produces no log line at all.
            if (null != bundle) {
                switch (intent.getAction()) {
                    case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                        LogUtils.e("接收到了通知");
                        break;
                    case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                        handleNotificationOpened(context, bundle);
                        break;

                    case "cn.jpush.android.intent.MESSAGE_RECEIVED":
                        LogUtils.e("接收到自定义消息");
                        break;
                    default:
                        LogUtils.e(intent.getAction() + "!!");
                }
            }
        }
    }

    /**
     * Activities are started from the receiver's context, which is not an Activity, so every
     * intent carries FLAG_ACTIVITY_NEW_TASK. Types 0, 2, 3 and 4 differ only in the event posted;
     * type 1 and any value not listed do nothing.
     */
    private void handleNotificationOpened(Context context, Bundle bundle) {
        // The extra is JSON; if it is missing or blank, fromJson yields null and nothing is done;
        // if it is unparseable, fromJson throws.
        String msg = bundle.getString("cn.jpush.android.EXTRA");
        PushDataBean jPushDataBean = new Gson().fromJson(msg, PushDataBean.class);
        if (jPushDataBean == null)
            return;
        Intent i;
        switch (jPushDataBean.getExtendType()) {
            case 0:
                i = new Intent();
                i.setClass(context, MainActivity.class);
                // CLEAR_TOP removes any screens stacked above an existing main screen in its task.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                // The post is not sticky, so only subscribers registered at this moment receive
                // it. Note that type 0 maps to "selectFragment1", while types 2, 3 and 4 map to
                // their own numbers.
                EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
                break;
            case 1:
                break;
            case 2:
                i = new Intent();
                i.setClass(context, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                EventBus.getDefault().post(new EventBusEntity("selectFragment2", new Bundle()));
                break;
            case 3:
                i = new Intent();
                i.setClass(context, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                EventBus.getDefault().post(new EventBusEntity("selectFragment3", new Bundle()));
                break;
            case 4:
                i = new Intent();
                i.setClass(context, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                EventBus.getDefault().post(new EventBusEntity("selectFragment4", new Bundle()));
                break;
            case 5:
                i = new Intent();
                i.setClass(context, MyGameActivity.class);
                // Unlike the main-screen cases, only NEW_TASK is set and no event is posted.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                break;
        }
    }

}
