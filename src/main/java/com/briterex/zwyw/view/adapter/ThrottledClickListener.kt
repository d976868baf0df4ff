/*
 * Drops repeat clicks that come within interval ms of the last one, keeping the time of the last
 * accepted click as a long tag on the view.
 */
package com.briterex.zwyw.view.adapter

import android.view.View
import android.widget.Checkable
import com.briterex.zwyw.utils.getLongTag
import com.briterex.zwyw.utils.setLongTag

class ThrottledClickListener(private val view: View,
                             private val interval: Long,
                             private val adapter: SignTaskAdapter,
                             private val holder: SignTaskAdapter.TaskHolder,
                             private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        val now = System.currentTimeMillis()

        // With interval 800 and a last time of 1000, a click at 1500 is dropped and one at 1900
        // passes, and Checkable views always pass.
        if (now - view.getLongTag() > interval || view is Checkable) {
            view.setLongTag(now)
            adapter.listener.showStatus(position)
        }
    }

}
