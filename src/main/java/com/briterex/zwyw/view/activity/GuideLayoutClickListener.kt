/*
 * Throttled listener for the guide overlay. A click that passes the interval check only stores the
 * current time with setLongTag, so taps on the overlay have no other effect here.
 */
package com.briterex.zwyw.view.activity

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.briterex.zwyw.utils.getLongTag
import com.briterex.zwyw.utils.setLongTag

class GuideLayoutClickListener(private val target: View, private val interval: Long):View.OnClickListener{
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval; checkable views always pass
        if(currentTime - target.getLongTag() > interval || target is Checkable){
            target.setLongTag(currentTime)
            (target as LinearLayout).apply {

            }

        }
    }
}
