/*
 * Formats epoch-millisecond timestamps as local time of day (HH:mm:ss) or calendar date
 * (yyyy-MM-dd), using the default locale and time zone.
 */
package com.briterex.zwyw.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {

    private static SimpleDateFormat formatter;

    public static String formatTime(long time) {
        // A new formatter is built on each call and stored in the shared field, replacing
        // whichever pattern the other method left there.
        formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        return formatter.format(new Date(time));
    }

    public static String formatDate(long time) {
        formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return formatter.format(new Date(time));
    }
}
