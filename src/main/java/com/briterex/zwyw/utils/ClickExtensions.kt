package com.briterex.zwyw.utils

import android.view.View
import com.briterex.zwyw.R

/**
 * Time of the view's last accepted click, kept in a keyed tag; 0 before the first one.
 */
fun View.getLongTag(): Long = getTag(R.id.click_last_time_tag) as? Long ?: 0L

fun View.setLongTag(value: Long) = setTag(R.id.click_last_time_tag, value)

/**
 * Click listener that drops clicks coming within time ms of the last accepted one.
 */
fun <T : View> T.clickWithTrigger(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - getLongTag() > time) {
            setLongTag(now)
            block(this)
        }
    }
}

fun View.click(time: Long = 800, block: (View) -> Unit) = clickWithTrigger(time, block)
