/*
 * Static helpers over Android system services: installing, uninstalling and launching apps,
 * sending start, pause and update intents to MyDownloadService, checking connectivity and usage
 * stats, copying to the clipboard, and keeping reminder events in the system calendar. Many
 * methods swallow exceptions and return a default such as false, -1 or 0. The calendar methods
 * share the URIs and account fields below. addCalendarEvent gets a calendar id from
 * ensureCalendarId, which creates a calendar only when its query finds none, then inserts an event
 * and a reminder. removeOldEvents, deleteEventsByTitle and hasEventAt find events by a title
 * substring.
 */
package com.briterex.zwyw.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.view.service.MyDownloadService;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 系统辅助方法
 */

public class SystemHelper {

    /**
     * Calendar provider content URIs; the calendar methods below build their queries, inserts and
     * deletes from these three strings.
     */
    private static String calendarUri = "content://com.android.calendar/calendars";
    private static String eventsUri = "content://com.android.calendar/events";
    private static String remindersUri = "content://com.android.calendar/reminders";
    /**
     * Identity given to the calendar that createCalendar inserts; accountName and accountType are
     * also appended to its insert URI.
     */
    private static String calendarName = "lprp"; // 日历名称
    private static String accountName = "lprp"; // 用户名
    private static String accountType = "com.android.lprp"; // 账户类型
    private static String calendarDisplayName = "lprp";

    /**
     * 安装APK
     */
    public static void installApk(Context context, File file) {
        try {
            Intent intent = new Intent();
            // NEW_TASK lets a non-activity context, such as the application context, start the
            // installer.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= 24) {
                // addFlags keeps every flag set so far, so NEW_TASK added above stays on
                // this branch alongside the grant flags.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(MyApplicationLike.getContext(),
                        "com.briterex.zwyw.fileprovider", file);//在AndroidManifest中的android:authorities值
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                // Below API 24 a plain file URI is still accepted.
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // Any failure, including no installer activity or a file outside the provider's
            // configured paths, is dropped by the empty catch.
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void startDownload(Context context, String url, String name, String size) {
        try {
            // 创建Intent对象，将需要下载的文件名称存储到该对象中
            Intent intent = new Intent(context, MyDownloadService.class);
            // The three download helpers send to the same service and differ only in this action
            // string and their extras.
            intent.setAction("start");
            intent.putExtra("url", url);
            // size is megabytes as text and length is bytes: " 1.5 " trims to 1.5, and times
            // 1048576 gives 1572864. A null or non-numeric size throws, and because of the catch
            // the service is never started.
            intent.putExtra("length", (long) (Float.parseFloat(size.trim()) * 1024.0f * 1024.0f));
            intent.putExtra("name", name);
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    public static void pauseDownload(Context context, String url, String name) {
        try {
            Intent intent = new Intent(context, MyDownloadService.class);
            intent.setAction("pause");
            intent.putExtra("url", url);
            intent.putExtra("name", name);
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Unlike startDownload and pauseDownload, this has no try, so a failing startService reaches
     * the caller.
     */
    public static void updateDownload(Context context, String url, String name) {
        Intent intent = new Intent(context, MyDownloadService.class);
        intent.setAction("update");
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startService(intent);
    }

    /**
     * 删除文件
     */
    public static void deleteFile(String filePath) {
        // A missing path does nothing. The delete result is ignored, so a failed delete goes
        // unreported.
        File file = new File(filePath);
        if (file.exists())
            //noinspection ResultOfMethodCallIgnored
            file.delete();
    }

    /**
     * 判断app是否安装
     */
    public static boolean isAppInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package the PackageManager does
            // not report, which becomes false; any other exception propagates.
            MyApplicationLike.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * UnInstallApk
     */
    public static void uninstallApp(Context context, String packageName) {
        // Builds a package: URI for ACTION_DELETE, which asks the system to show its uninstall
        // prompt. setFlags leaves NEW_TASK as the only flag, so a non-activity context can start
        // it.
        Uri packageUri = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
        uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(uninstallIntent);
    }

    public static boolean isNetworkAvailable(Context context) {
        Context mContext = context.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null)
            return false;

        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        // No active network gives null and therefore false. The check uses isAvailable, not
        // isConnected.
        return networkInfo != null && networkInfo.isAvailable();
    }

    /**
     * Same check as isNetworkAvailable, but it takes the context from MyApplicationLike and not
     * from a parameter.
     */
    public static boolean isNetworkConnected() {
        Context mContext = MyApplicationLike.getContext();
        ConnectivityManager connectivity = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null)
            return false;
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isAvailable();
    }

    public static boolean launchApp(String packageName) {

        // The intent is null when the package is not installed or has no launcher activity, and
        // the method then returns false without starting anything.
        Intent intent = MyApplicationLike.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null)
            return false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && // Android6.0
                Settings.canDrawOverlays(MyApplicationLike.getContext()))
            FloatWindowManager.getInstance().show(); // 在启动其他的app时显示悬浮窗
        // The launch intent from getLaunchIntentForPackage already carries NEW_TASK, so the
        // application context can start it.
        MyApplicationLike.getContext().startActivity(intent);
        return true;
    }

    public static boolean hasUsageStatsPermission() {
        // Infers access by querying stats from epoch 0 to now, and an empty or null list counts as
        // no access. Below API 22, or when the manager is null, it returns true without querying.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            LogUtils.e("11");
            UsageStatsManager sUsageStatsManager = (UsageStatsManager) MyApplicationLike.getContext().getSystemService(Context.USAGE_STATS_SERVICE);
            if (sUsageStatsManager != null) {
                LogUtils.e("22");
                List<UsageStats> stats = sUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, System.currentTimeMillis());
                if (stats == null || stats.isEmpty()) {
                    LogUtils.e("333");
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @TargetApi(22)
    public static long getForegroundTime(String packageName) {
        UsageStatsManager sUsageStatsManager = (UsageStatsManager) MyApplicationLike.getContext().getSystemService(Context.USAGE_STATS_SERVICE);
        if (sUsageStatsManager != null) {
            // Looks at the last 60 seconds (1000 * 60 ms) and returns the total foreground time of
            // the first entry for packageName. It returns 0 when no entry matches or the manager
            // is null.
            List<UsageStats> stats = sUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, System.currentTimeMillis() - 1000 * 60, System.currentTimeMillis());
            for (int i = 0; i < stats.size(); i++) {
                if (packageName.equals(stats.get(i).getPackageName()))
                    return stats.get(i).getTotalTimeInForeground();
            }
        }
        return 0;
    }

    /**
     * 复制内容到剪切板
     *
     * @param copyStr
     */
    public static void copyToClipboard(String copyStr) {
        try {
            // Because of the empty catch, a missing clipboard service or any other failure leaves
            // the clipboard untouched without notice.
            ClipboardManager cmb = (ClipboardManager) MyApplicationLike.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            //noinspection deprecation
            cmb.setPrimaryClip(ClipData.newPlainText("Label",copyStr));
        } catch (Exception e) {
        }
    }

    /**
     * Inserts an event from time + 9 h to one minute later, plus a one-minute reminder. With time
     * from getDateOffsetMillis(1), tomorrow's local midnight, the event runs 09:00 to 09:01.
     * Without both calendar permissions it returns silently.
     */
    public static void addCalendarEvent(final long time, final String title, final String content, final boolean notify) {
        try {
            if (ContextCompat.checkSelfPermission(MyApplicationLike.getContext(), Manifest.permission.WRITE_CALENDAR)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(MyApplicationLike.getContext(), Manifest.permission.READ_CALENDAR)
                    != PackageManager.PERMISSION_GRANTED) return;

            int id = ensureCalendarId();
            // 首先向提醒事件表中插入事件
            ContentValues values = new ContentValues();
            values.put("title", title); // 事件的标题
            values.put("description", content); // 事件的描述
            values.put("calendar_id", id);

            // 9 * 3600 * 1000 = 32,400,000 ms, which fits in an int before being added to the long
            // time.
            long startTime = time + 9 * 3600 * 1000; // 早 9 点
            long endTime = startTime + 60 * 1000; // 早 9 点 01 分
            values.put("dtstart", startTime); // 事件的开始时间
            values.put("dtend", endTime); // 事件的结束时间
            values.put("hasAlarm", 1); // 将其设置为提醒事件
            values.put("eventTimezone", "Asia/Beijing"); // 事件的时区

            // 获取日历事件的URI地址
            Uri mUri = MyApplicationLike.getContext().getContentResolver().insert(Uri.parse(eventsUri), values);


            ContentValues values1 = new ContentValues();
            // The reminder is tied to the event by the id at the end of the inserted URI. A null
            // insert result makes parseId throw, and the catch then skips the reminder and the
            // toast.
            values1.put("event_id", ContentUris.parseId(mUri)); // 获取插入事件的id
            values1.put("minutes", 1); // 提前一分钟提醒
            values1.put("method", 1); // 提醒方式
            MyApplicationLike.getContext().getContentResolver().insert(Uri.parse(remindersUri), values1);


            // notify only controls this toast; the event and reminder are inserted either way.
            if (notify)
                ToastUtil.showToastWithContext(MyApplicationLike.getContext(),"明天上午9:00将会给您提醒");
        } catch (Exception e) {
        }
    }

    /**
     * Deletes events whose title contains the fixed marker and whose dtstart is at most date + 24
     * h, across every calendar the query returns. With date as today's midnight, that removes
     * marked events up to tomorrow's midnight.
     */
    public static void removeOldEvents(long date) {
        try {
            if (ContextCompat.checkSelfPermission(MyApplicationLike.getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(MyApplicationLike.getContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
                return;
            Cursor cursor = MyApplicationLike.getContext().getContentResolver().query(Uri.parse(eventsUri), null,
                    null, null, null);
            if (cursor == null) return;
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    String eventTimeString = cursor.getString(cursor.getColumnIndex("dtstart"));
                    long eventTime = Long.parseLong(eventTimeString);
                    // dtstart is read as text and parsed. A null dtstart or title throws, and the
                    // catch ends the scan for the remaining rows.
                    if (eventTime <= date + 24 * 3600 * 1000
                            && cursor.getString(cursor.getColumnIndex("title")).contains("左玩右玩")) {
                        int event_id = cursor.getInt(cursor.getColumnIndex("_id"));
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), event_id);
                        int rows = MyApplicationLike.getContext().getContentResolver().delete(deleteUri, null, null);
                        if (rows == -1)
                            return;
                    }
                    cursor.moveToNext();
                }
            }
            if (cursor != null)
                cursor.close();
        } catch (Exception e) {
        }
    }

    /**
     * Deletes every event whose title contains excludeStr. A null or empty excludeStr deletes
     * nothing but still walks every row.
     */
    public static void deleteEventsByTitle(String excludeStr) {
        try {
            if (ContextCompat.checkSelfPermission(MyApplicationLike.getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(MyApplicationLike.getContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
                return;
            Cursor cursor = MyApplicationLike.getContext().getContentResolver().query(Uri.parse(eventsUri), null,
                    null, null, null);
            if (cursor == null) return;
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    if (!TextUtils.isEmpty(excludeStr) && title.contains(excludeStr)) {
                        int event_id = cursor.getInt(cursor.getColumnIndex("_id"));
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), event_id);
                        int rows = MyApplicationLike.getContext().getContentResolver().delete(deleteUri, null, null);
                        if (rows == -1)
                            return;
                    }
                    cursor.moveToNext();
                }
            }
            if (cursor != null)
                cursor.close();
        } catch (Exception e) {
        }
    }

    private static int ensureCalendarId() {
        try {
            if (ContextCompat.checkSelfPermission(MyApplicationLike.getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(MyApplicationLike.getContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
                return -1;

            // When a calendar already exists, its id is returned at once. Otherwise createCalendar
            // runs, and any result other than -1, including 0 from its permission or exception
            // paths, leads to a second query that returns -1 if nothing is found.
            int chance = queryCalendarId();
            //已经创建过用户，返回创建的ID
            if (chance >= 0)
                return chance;

            //第一次创建用户
            if (createCalendar() >= 0)
                return queryCalendarId();
            else
                return -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns the new calendar's row id. It returns -1 when the insert returns null, and 0 when
     * permissions are missing or an exception occurs.
     */
    private static long createCalendar() {
        try {
            if (ContextCompat.checkSelfPermission(MyApplicationLike.getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(MyApplicationLike.getContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
                return 0;

            TimeZone timeZone = TimeZone.getDefault();
            ContentValues value = new ContentValues();
            value.put(CalendarContract.Calendars.NAME, calendarName);

            value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
            value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
            value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName);
            value.put(CalendarContract.Calendars.VISIBLE, 1);
            value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
            value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
            value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
            value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
            value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
            value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

            Uri calendarUrl = Uri.parse(calendarUri);
            // The provider lets only a sync adapter insert a calendar, so the URI carries
            // CALLER_IS_SYNCADAPTER with the same account name and type as the values above.
            calendarUrl = calendarUrl.buildUpon()
                    .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                    .build();

            Uri result = MyApplicationLike.getContext().getContentResolver().insert(calendarUrl, value);

            return result == null ? -1 : ContentUris.parseId(result);
        } catch (Exception e) {
            return 0;
        }
    }

    private static int queryCalendarId() {
        try {
            if (ContextCompat.checkSelfPermission(MyApplicationLike.getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(MyApplicationLike.getContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
                return -1;

            Cursor cursor = MyApplicationLike.getContext().getContentResolver().query(Uri.parse(calendarUri), null,
                    null, null, null);
            if (cursor == null) return -1;

            try {
                // 1.判断是否创建过日历账户
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // The query has no selection, so this is the _ID of the first calendar the
                    // provider lists, whichever account it belongs to.
                    return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                }
            } finally {
                // The finally also runs when returning from inside the try, so the cursor is
                // closed on both paths.
                if (cursor != null) cursor.close();
            }
            return -1;
        } catch (Exception e) {
            return -1;
        }
    }


    public static long getDateOffsetMillis(int day){
        // Formatting the current time as yyyy-MM-dd and parsing it back drops the time of day,
        // leaving local midnight in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String resultTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        long millis = 0;
        try {
            Date date = simpleDateFormat.parse(resultTime);
            millis = date.getTime();
            // 24L makes the product long, so large day values do not overflow int. Day 1 adds
            // 86,400,000 ms and gives tomorrow's midnight. Across a daylight-saving change the
            // fixed 24 h steps can land an hour off midnight.
            millis += day*24L*3600*1000;
        } catch (ParseException e) {
            // On a parse failure millis stays 0, the epoch.
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Reports whether any instance whose title contains the fixed marker overlaps the 24 h
     * starting at millis. CalendarContract.Instances expands recurring events into those
     * instances.
     */
    public static boolean hasEventAt(long millis){
        try {
            if (ContextCompat.checkSelfPermission(MyApplicationLike.getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(MyApplicationLike.getContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
                return false;
            String[] selects = {CalendarContract.Instances.BEGIN, CalendarContract.Instances.END, CalendarContract.Instances.TITLE};
            Cursor cursor = CalendarContract.Instances.query(MyApplicationLike.getContext().getContentResolver(), selects, millis, millis + 24 * 3600 * 1000);

            int count = 0;
            if (cursor != null) {
                // On an empty cursor isAfterLast is already true, so the loop body never runs and
                // the result is false.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.TITLE));
                    // A null title throws here, and the catch makes the method return false.
                    if (title.contains("左玩右玩")) count++;
                    cursor.moveToNext();
                }
                cursor.close();
            }
            return count > 0;
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * No NEW_TASK flag is set, so the context must be able to start an activity itself, such as an
     * Activity. A URL with no handler makes startActivity throw ActivityNotFoundException to the
     * caller.
     */
    public static void openUrl(Context activity, String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }
}
