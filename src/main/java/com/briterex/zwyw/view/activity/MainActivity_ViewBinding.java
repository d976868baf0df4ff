/*
 * Binds MainActivity's twenty view fields to the layout and sends clicks from seven views to its
 * single clickEvent method. The seven are five tab layouts, the internet-error layout and the
 * bottom floating text. The tab 2 layout, the error layout and the floating text are both fields
 * and click targets: each is found once, cast, and given a listener. The layouts of tabs 1, 3, 4
 * and 5 are click-only, so only this class keeps them. unbind reverses all of this: it clears
 * every field on the activity and removes each of the seven listeners, and it may be called only
 * once.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it, and a null value on a later call means the bindings
   * were already cleared.
   */
  private MainActivity target;

  /**
   * Each View field below holds a clicked view only so that unbind can remove its listener; the
   * activity never sees these references.
   */
  private View tab2LayoutView;

  private View internetErrorView;

  private View bottomFloatView;

  private View tab1LayoutView;

  private View tab3LayoutView;

  private View tab4LayoutView;

  private View tab5LayoutView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with their description when the id is absent from source or the view
    // is not of the given class.
    target.activityMainTab1Tv = Utils.findRequiredViewAsType(source, R.id.activity_main_tab1_tv, "field 'activityMainTab1Tv'", TextView.class);
    target.activityMainTab1Iv = Utils.findRequiredViewAsType(source, R.id.activity_main_tab1_iv, "field 'activityMainTab1Iv'", ImageView.class);
    target.activityMainTab2Tv = Utils.findRequiredViewAsType(source, R.id.activity_main_tab2_tv, "field 'activityMainTab2Tv'", TextView.class);
    target.activityMainTab2Iv = Utils.findRequiredViewAsType(source, R.id.activity_main_tab2_iv, "field 'activityMainTab2Iv'", ImageView.class);
    target.activityMainTab3Tv = Utils.findRequiredViewAsType(source, R.id.activity_main_tab3_tv, "field 'activityMainTab3Tv'", TextView.class);
    target.activityMainTab3Iv = Utils.findRequiredViewAsType(source, R.id.activity_main_tab3_iv, "field 'activityMainTab3Iv'", ImageView.class);
    target.activityMainTab4Tv = Utils.findRequiredViewAsType(source, R.id.activity_main_tab4_tv, "field 'activityMainTab4Tv'", TextView.class);
    target.activityMainTab4Iv = Utils.findRequiredViewAsType(source, R.id.activity_main_tab4_iv, "field 'activityMainTab4Iv'", ImageView.class);
    target.activityMainTab5Tv = Utils.findRequiredViewAsType(source, R.id.activity_main_tab5_tv, "field 'activityMainTab5Tv'", TextView.class);
    target.activityMainTab5Iv = Utils.findRequiredViewAsType(source, R.id.activity_main_tab5_iv, "field 'activityMainTab5Iv'", ImageView.class);
    // The pager is cast to NoScrollViewPager, so the layout must declare that type under this id.
    target.mainActivityFragmentViewPager = Utils.findRequiredViewAsType(source, R.id.main_activity_fragment_vp, "field 'mainActivityFragmentViewPager'", NoScrollViewPager.class);
    // One lookup serves both the field and the click binding, so the same view instance is stored
    // on the activity and gets the listener.
    view = Utils.findRequiredView(source, R.id.activity_main_tab2_layout, "field 'activityMainTab2Layout' and method 'clickEvent'");
    target.activityMainTab2Layout = Utils.castView(view, R.id.activity_main_tab2_layout, "field 'activityMainTab2Layout'", LinearLayout.class);
    tab2LayoutView = view;
    // All seven listeners forward the clicked view to clickEvent, which must therefore tell
    // sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.mainActivityTabLayout = Utils.findRequiredViewAsType(source, R.id.main_activity_tab_layout, "field 'mainActivityTabLayout'", LinearLayout.class);
    // The internet-error layout is also clickable, and its taps reach the same handler as the
    // tabs.
    view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
    target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
    internetErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The three loading views are bound as fields only and receive no listener.
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
    target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_activity_bottom_float_tv, "field 'mainActivityBottomFloatTv' and method 'clickEvent'");
    target.mainActivityBottomFloatTv = Utils.castView(view, R.id.main_activity_bottom_float_tv, "field 'mainActivityBottomFloatTv'", TextView.class);
    bottomFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.activityMainTab3FlagTv = Utils.findRequiredViewAsType(source, R.id.activity_main_tab3_flag_tv, "field 'activityMainTab3FlagTv'", TextView.class);
    // This field is paired with the weight_guide_layout id even though the names differ, so
    // renaming either side must keep them matched.
    target.mGuideContainLayout = Utils.findRequiredViewAsType(source, R.id.weight_guide_layout, "field 'mGuideContainLayout'", FrameLayout.class);
    // From here on, the layouts of tabs 1, 3, 4 and 5 are bound for clicks only, so the activity
    // gets no field for them.
    view = Utils.findRequiredView(source, R.id.activity_main_tab1_layout, "method 'clickEvent'");
    tab1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_tab3_layout, "method 'clickEvent'");
    tab3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_tab4_layout, "method 'clickEvent'");
    tab4LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_main_tab5_layout, "method 'clickEvent'");
    tab5LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The activity reference is read into a local first so the fields can still be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are nulled so the activity holds no views after unbind; the order does not
    // matter.
    target.activityMainTab1Tv = null;
    target.activityMainTab1Iv = null;
    target.activityMainTab2Tv = null;
    target.activityMainTab2Iv = null;
    target.activityMainTab3Tv = null;
    target.activityMainTab3Iv = null;
    target.activityMainTab4Tv = null;
    target.activityMainTab4Iv = null;
    target.activityMainTab5Tv = null;
    target.activityMainTab5Iv = null;
    target.mainActivityFragmentViewPager = null;
    target.activityMainTab2Layout = null;
    target.mainActivityTabLayout = null;
    target.internetErrorLayout = null;
    target.loadingImg = null;
    target.loadingProgressLayout = null;
    target.loadingLayout = null;
    target.mainActivityBottomFloatTv = null;
    target.activityMainTab3FlagTv = null;
    target.mGuideContainLayout = null;

    // Each saved view has its listener removed before the reference is dropped, so later taps no
    // longer reach the activity.
    tab2LayoutView.setOnClickListener(null);
    tab2LayoutView = null;
    internetErrorView.setOnClickListener(null);
    internetErrorView = null;
    bottomFloatView.setOnClickListener(null);
    bottomFloatView = null;
    tab1LayoutView.setOnClickListener(null);
    tab1LayoutView = null;
    tab3LayoutView.setOnClickListener(null);
    tab3LayoutView = null;
    tab4LayoutView.setOnClickListener(null);
    tab4LayoutView = null;
    tab5LayoutView.setOnClickListener(null);
    tab5LayoutView = null;
  }
}
