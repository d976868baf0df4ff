package com.briterex.zwyw.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.view.activity.InviteActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows the app's live activities (through the lifecycle callbacks registered by init) and opens
 * the screens that several places jump to.
 */
public class ActivityJumper {

    private static final List<Activity> activities = new ArrayList<>();
    private static Activity currentActivity;

    /**
     * Called once from the Application's onCreate.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
                if (currentActivity == activity) {
                    currentActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
                }
            }
        });
    }

    /**
     * The activity resumed last, or null when none is alive.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Finishes every live activity, which closes the app's screens.
     */
    public static void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Back to the main screen on its first tab.
     */
    public static void jump(Context context) {
        NavigationUtil.openMainActivity(context);
    }

    public static void jump() {
        jump(currentActivity);
    }

    /**
     * Main screen on the invite tab (tab 3).
     */
    public static void toInvite(Context context) {
        EventBus.getDefault().post(new EventBusEntity("selectFragment3", new Bundle()));
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * The promoter entry lives on the invite tab.
     */
    public static void openGeneralize(Context context) {
        toInvite(context);
    }

    /**
     * The stand-alone invite-friends page.
     */
    public static void openInviteFriend(Activity activity) {
        activity.startActivity(new Intent(activity, InviteActivity.class));
    }

    /**
     * The rank-sprint activity page, the one the app's activity banners open.
     */
    public static void openAdvertPage(Context context) {
        openOurPage(context, RetrofitInterface.H5_RANK_SPRINT);
    }

    /**
     * Activity 1 of the activity lists, the koi-fish page (as in ActivityGiftRecyclerViewAdapter).
     */
    public static void jumpToActivityPage(Context context) {
        openOurPage(context, RetrofitInterface.H5_FISH_ACTIVITY);
    }

    private static void openOurPage(Context context, String url) {
        Intent intent = new Intent(context, NoTitleBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isOurUrl", true);
        context.startActivity(intent);
    }
}
