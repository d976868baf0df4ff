/*
 * Opens the login screen when the tab3 layout of CheckMainActivity is tapped, and ignores taps
 * that come within interval milliseconds of the last accepted one.
 */
package com.briterex.zwyw.view.activity

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.briterex.zwyw.utils.getLongTag
import com.briterex.zwyw.utils.setLongTag

class Tab3ClickListener(
        private val target: View,
        private val interval: Long,
        private val activity: CheckMainActivity):View.OnClickListener{
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if(currentTime - target.getLongTag() > interval || target is Checkable){
            target.setLongTag(currentTime)
            (target as RelativeLayout).apply {
                // The target must be a RelativeLayout, unlike the other tabs; any other type makes
                // the cast throw ClassCastException before login starts.
                activity.startLoginActivity()
            }

        }
    }
}
