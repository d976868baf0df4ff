/*
 * Replacement for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
 * activity_new_sign_task_reward: one extension property per id that NewSignTaskRewardActivity.kt
 * uses, on the Activity, looked up with its findViewById. Class.cast keeps the plugin's platform
 * type, so a missing view reads as null.
 */
package kotlinx.android.synthetic.main.activity_new_sign_task_reward

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briterex.zwyw.R

val Activity.first_sign_task_reward_after_today_card_layout get() = View::class.java.cast(findViewById<View>(R.id.first_sign_task_reward_after_today_card_layout))
val Activity.first_sign_task_reward_after_today_card_rv get() = RecyclerView::class.java.cast(findViewById<View>(R.id.first_sign_task_reward_after_today_card_rv))
val Activity.first_sign_task_reward_after_today_card_title get() = TextView::class.java.cast(findViewById<View>(R.id.first_sign_task_reward_after_today_card_title))
val Activity.first_sign_task_reward_confirm_btn get() = TextView::class.java.cast(findViewById<View>(R.id.first_sign_task_reward_confirm_btn))
val Activity.first_sign_task_reward_step_2_tip get() = TextView::class.java.cast(findViewById<View>(R.id.first_sign_task_reward_step_2_tip))
val Activity.first_sign_task_reward_title_2 get() = TextView::class.java.cast(findViewById<View>(R.id.first_sign_task_reward_title_2))
val Activity.first_sign_task_reward_today_card_rv get() = RecyclerView::class.java.cast(findViewById<View>(R.id.first_sign_task_reward_today_card_rv))
val Activity.first_sign_task_reward_today_card_title get() = TextView::class.java.cast(findViewById<View>(R.id.first_sign_task_reward_today_card_title))
val Activity.new_sign_task_reward_title_1 get() = TextView::class.java.cast(findViewById<View>(R.id.new_sign_task_reward_title_1))
val Activity.new_sign_task_reward_wx_price get() = TextView::class.java.cast(findViewById<View>(R.id.new_sign_task_reward_wx_price))
val Activity.new_sign_task_reward_wx_sub_title get() = TextView::class.java.cast(findViewById<View>(R.id.new_sign_task_reward_wx_sub_title))
val Activity.new_sign_task_reward_wx_title get() = TextView::class.java.cast(findViewById<View>(R.id.new_sign_task_reward_wx_title))
val Activity.root_view get() = ViewGroup::class.java.cast(findViewById<View>(R.id.root_view))
val Activity.sign_reward_top_layout get() = ViewGroup::class.java.cast(findViewById<View>(R.id.sign_reward_top_layout))
val Activity.top_navigation_back_iv get() = View::class.java.cast(findViewById<View>(R.id.top_navigation_back_iv))
val Activity.top_navigation_service_iv get() = View::class.java.cast(findViewById<View>(R.id.top_navigation_service_iv))
val Activity.top_navigation_title_tv get() = TextView::class.java.cast(findViewById<View>(R.id.top_navigation_title_tv))
