/*
 * Copies four views from the given root view into the activity's bound fields when constructed,
 * and sets them back to null on unbind. findRequiredViewAsType looks up each view by id and casts
 * it to the given class; the quoted field name is used in the exception Butter Knife throws when a
 * view is missing.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class UserLabelActivity_ViewBinding implements Unbinder
{
  private UserLabelActivity activity;

  @UiThread
  public UserLabelActivity_ViewBinding(UserLabelActivity paramUserLabelActivity, View view)
  {
    this.activity = paramUserLabelActivity;
    paramUserLabelActivity.activityUserLabelViewPager = Utils.findRequiredViewAsType(view, R.id.activity_user_label_view_pager, "field 'activityUserLabelViewPager'", ViewPager.class);
    paramUserLabelActivity.activityUserLabelIndicatorItem1Iv = Utils.findRequiredViewAsType(view, R.id.activity_user_label_indicator_item1_iv, "field 'activityUserLabelIndicatorItem1Iv'", ImageView.class);
    paramUserLabelActivity.activityUserLabelIndicatorItem2Iv = Utils.findRequiredViewAsType(view, R.id.activity_user_label_indicator_item2_iv, "field 'activityUserLabelIndicatorItem2Iv'", ImageView.class);
    paramUserLabelActivity.activityUserLabelIndicatorItem3Iv = Utils.findRequiredViewAsType(view, R.id.activity_user_label_indicator_item3_iv, "field 'activityUserLabelIndicatorItem3Iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    // The activity reference is cleared on the first unbind, so a second call finds null and
    // throws IllegalStateException.
    UserLabelActivity localUserLabelActivity = this.activity;
    if (localUserLabelActivity == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    localUserLabelActivity.activityUserLabelViewPager = null;
    localUserLabelActivity.activityUserLabelIndicatorItem1Iv = null;
    localUserLabelActivity.activityUserLabelIndicatorItem2Iv = null;
    localUserLabelActivity.activityUserLabelIndicatorItem3Iv = null;
  }
}
