/*
 * Replacement for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
 * activity_check_main: one extension property per id that CheckMainActivity.kt,
 * ImageClickListener.kt and CloseClickListener.kt use, on the Activity, looked up with its
 * findViewById. Class.cast keeps the plugin's platform type, so a missing view reads as null.
 */
package kotlinx.android.synthetic.main.activity_check_main

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.briterex.zwyw.R

val Activity.activity_check_main_action_tv get() = TextView::class.java.cast(findViewById<View>(R.id.activity_check_main_action_tv))
val Activity.activity_check_main_close_iv get() = ImageView::class.java.cast(findViewById<View>(R.id.activity_check_main_close_iv))
val Activity.activity_check_main_guide_layout get() = LinearLayout::class.java.cast(findViewById<View>(R.id.activity_check_main_guide_layout))
val Activity.activity_check_main_iv get() = ImageView::class.java.cast(findViewById<View>(R.id.activity_check_main_iv))
val Activity.activity_check_main_rv get() = RecyclerView::class.java.cast(findViewById<View>(R.id.activity_check_main_rv))
val Activity.activity_main_tab2_layout get() = LinearLayout::class.java.cast(findViewById<View>(R.id.activity_main_tab2_layout))
val Activity.activity_main_tab3_layout get() = RelativeLayout::class.java.cast(findViewById<View>(R.id.activity_main_tab3_layout))
val Activity.activity_main_tab4_layout get() = LinearLayout::class.java.cast(findViewById<View>(R.id.activity_main_tab4_layout))
val Activity.activity_main_tab5_layout get() = LinearLayout::class.java.cast(findViewById<View>(R.id.activity_main_tab5_layout))
