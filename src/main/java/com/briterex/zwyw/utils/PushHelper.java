/*
 * Thin static wrappers over JPushInterface: init starts push for the application, setAlias binds
 * an alias and deleteAlias clears it, both passing the fixed sequence number 1.
 */
package com.briterex.zwyw.utils;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class PushHelper {

    public static void init(Application application){
        JPushInterface.init(application);
    }

    public static void setAlias(Context context, String alias) {
        JPushInterface.setAlias(context, 1, alias);
    }

    public static void deleteAlias(Context context, String alias) {
        JPushInterface.deleteAlias(context, 1);
    }
}
