/*
 * Replacement for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
 * dialog_bind_mobile: one extension property per id that BindMobileDialogFragment2.kt uses, on
 * the support Fragment, looked up in its view. Class.cast keeps the plugin's platform type, so a
 * missing view (or no view yet) reads as null.
 */
package kotlinx.android.synthetic.main.dialog_bind_mobile

import android.support.v4.app.Fragment
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.briterex.zwyw.R

val Fragment.dialog_auth_code_et get() = TextView::class.java.cast(view?.findViewById<View>(R.id.dialog_auth_code_et))
val Fragment.dialog_btn get() = TextView::class.java.cast(view?.findViewById<View>(R.id.dialog_btn))
val Fragment.dialog_get_code_btn get() = Button::class.java.cast(view?.findViewById<View>(R.id.dialog_get_code_btn))
val Fragment.dialog_get_price_tv get() = TextView::class.java.cast(view?.findViewById<View>(R.id.dialog_get_price_tv))
val Fragment.dialog_get_voice_code_tv get() = TextView::class.java.cast(view?.findViewById<View>(R.id.dialog_get_voice_code_tv))
val Fragment.dialog_invite_code_et get() = TextView::class.java.cast(view?.findViewById<View>(R.id.dialog_invite_code_et))
val Fragment.dialog_mobile_et get() = TextView::class.java.cast(view?.findViewById<View>(R.id.dialog_mobile_et))
