/*
 * Opens MainActivity from the given context, after posting an EventBus event named
 * "selectFragment1" with an empty bundle to the default bus.
 */
package com.briterex.zwyw.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class NavigationUtil {

    public static void openMainActivity(Context context) {
        // 跳转到主页面之前发送选中第一个页面的事件
        EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }
}
