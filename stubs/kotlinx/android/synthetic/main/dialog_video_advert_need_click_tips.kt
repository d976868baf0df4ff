/*
 * Replacement for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
 * dialog_video_advert_need_click_tips: one extension property per id that
 * VideoAdvertNeedClickTipsDialogFragment.kt uses, on the support Fragment, looked up in its view.
 * Class.cast keeps the plugin's platform type, so a missing view (or no view yet) reads as null.
 */
package kotlinx.android.synthetic.main.dialog_video_advert_need_click_tips

import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import com.briterex.zwyw.R

val Fragment.dialog_action_button get() = View::class.java.cast(view?.findViewById<View>(R.id.dialog_action_button))
val Fragment.dialog_close_iv get() = View::class.java.cast(view?.findViewById<View>(R.id.dialog_close_iv))
val Fragment.dialog_tips_tv get() = TextView::class.java.cast(view?.findViewById<View>(R.id.dialog_tips_tv))
