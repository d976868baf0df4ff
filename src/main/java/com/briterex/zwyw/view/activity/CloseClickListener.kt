/*
 * Hides the guide overlay of CheckMainActivity when the close image is tapped, and records in
 * preferences that the guide was seen, so onCreate keeps it hidden from then on. Taps within
 * interval milliseconds of the last accepted one are ignored.
 */
package com.briterex.zwyw.view.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.briterex.zwyw.utils.getLongTag
import com.briterex.zwyw.utils.setLongTag
import kotlinx.android.synthetic.main.activity_check_main.*

class CloseClickListener(
        private val target: View,
        private val interval: Long,
        private val activity: CheckMainActivity):View.OnClickListener{
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if(currentTime - target.getLongTag() > interval || target is Checkable){
            target.setLongTag(currentTime)
            (target as ImageView).apply {
                // The cast above requires the target to be an ImageView; any other view type
                // throws ClassCastException before the guide is hidden.
                val guideLayout = activity.activity_check_main_guide_layout
                guideLayout.visibility = View.GONE
                com.briterex.zwyw.utils.PrefsUtil.saveData("isShowCheckGuide", true)
            }

        }
    }
}
