/*
 * Stores and reads single values in the private shared-preferences file "lfz_data". The typed put
 * or get call is chosen from the runtime class of the value, or of the default. getData casts to
 * the type of the default, so a key has to be read with the same type it was written with, or
 * SharedPreferences throws ClassCastException.
 */
package com.briterex.zwyw.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.briterex.zwyw.app.MyApplicationLike;

public class PrefsUtil {

    // 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
    public static void saveData(String key, Object object) {
        // A null value is ignored; it does not remove the key.
        if (object == null || object.getClass() == null) {
            return;
        }
        String type = object.getClass().getSimpleName();
        SharedPreferences sharedPreferences = MyApplicationLike.getContext().getSharedPreferences("lfz_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Only the five boxed types are written. Any other class, such as Double, reaches commit
        // with nothing put, so the stored key keeps its old value.
        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        // commit writes to disk on the calling thread and blocks until the write is done.
        editor.commit();
    }

    /**
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值
     */
    public static Object getData(String key, Object defaultObject) {
        // A null default throws here, because its class picks the getter; a default of any other
        // type returns null.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sharedPreferences = MyApplicationLike.getContext().getSharedPreferences("lfz_data", Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        }
        return null;
    }
}
