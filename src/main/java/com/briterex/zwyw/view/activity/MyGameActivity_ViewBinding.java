/*
 * Connects MyGameActivity's fields to views found under a root view and sends taps on three of
 * them to its clickEvent, following Butter Knife's Unbinder contract. The constructor fills the
 * target's fields and attaches the listeners. unbind later clears those same fields and removes
 * the listeners, so the two lists must stay in step, and unbind may run only once for each
 * binding.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class MyGameActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, which uses null here to detect a second call.
     */
    private MyGameActivity target;

    /**
     * The three views that receive click listeners are kept here so unbind can remove the
     * listeners even after the target's own fields have been set to null.
     */
    private View topNavigationBarBackIvView;
    private View topNavigationBarRightTitleLlView;
    private View topNavigationBarLeftTitleLlView;

    @UiThread
    public MyGameActivity_ViewBinding(final MyGameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent from source, so
        // every id here must exist in the inflated layout. The same view is then cast and stored
        // in the target's field.
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
        target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
        topNavigationBarBackIvView = view;
        // Butter Knife's debouncing listener forwards the tap to clickEvent. One handler serves
        // all three clickable views, and it tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.topNavigationBarLeftTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_title_tv, "field 'topNavigationBarLeftTitleTv'", TextView.class);
        target.topNavigationBarLeftTitleView = Utils.findRequiredView(source, R.id.top_navigation_bar_left_title_view, "field 'topNavigationBarLeftTitleView'");
        target.topNavigationBarRightTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_title_tv, "field 'topNavigationBarRightTitleTv'", TextView.class);
        target.topNavigationBarRightTitleView = Utils.findRequiredView(source, R.id.top_navigation_bar_right_title_view, "field 'topNavigationBarRightTitleView'");
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_title_ll, "field 'topNavigationBarRightTitleLl' and method 'clickEvent'");
        target.topNavigationBarRightTitleLl = Utils.castView(view, R.id.top_navigation_bar_right_title_ll, "field 'topNavigationBarRightTitleLl'", LinearLayout.class);
        topNavigationBarRightTitleLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_left_title_ll, "field 'topNavigationBarLeftTitleLl' and method 'clickEvent'");
        target.topNavigationBarLeftTitleLl = Utils.castView(view, R.id.top_navigation_bar_left_title_ll, "field 'topNavigationBarLeftTitleLl'", LinearLayout.class);
        topNavigationBarLeftTitleLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
        target.activityMyGameVp = Utils.findRequiredViewAsType(source, R.id.activity_my_game_vp, "field 'activityMyGameVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGameActivity target = this.target;
        // A second unbind throws rather than passing silently, because the target reference is
        // gone after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topNavigationBarBackIv = null;
        target.topNavigationBarLeftTitleTv = null;
        target.topNavigationBarLeftTitleView = null;
        target.topNavigationBarRightTitleTv = null;
        target.topNavigationBarRightTitleView = null;
        target.topNavigationBarRightTitleLl = null;
        target.topNavigationBarLeftTitleLl = null;
        target.topNavigationBarLineView = null;
        target.activityMyGameVp = null;

        // Removing the listeners drops the anonymous listeners' captured reference to the target,
        // so the views no longer hold on to the activity after unbind.
        topNavigationBarBackIvView.setOnClickListener(null);
        topNavigationBarBackIvView = null;
        topNavigationBarRightTitleLlView.setOnClickListener(null);
        topNavigationBarRightTitleLlView = null;
        topNavigationBarLeftTitleLlView.setOnClickListener(null);
        topNavigationBarLeftTitleLlView = null;
    }
}
