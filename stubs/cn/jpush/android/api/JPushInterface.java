/*
 * Stand-in for the JPush SDK entry: no push server. setAlias/deleteAlias answer with a
 * RECEIVE_MESSAGE broadcast to the app's own JPushMessageReceiver (declared in the manifest),
 * which hands the result to onAliasOperatorResult.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_ALIAS = "alias";
    public static final String EXTRA_ERROR_CODE = "errorCode";

    public static void init(Context context) {
        Log.i("JPushInterface", "init " + context.getPackageName());
    }

    public static void setAlias(Context context, int sequence, String alias) {
        answerAlias(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        answerAlias(context, sequence, null);
    }

    private static void answerAlias(Context context, int sequence, String alias) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ALIAS, alias);
        intent.putExtra(EXTRA_ERROR_CODE, 0);
        context.sendBroadcast(intent);
    }
}
