/*
 * Replacement for the Kotlin Android Extensions (kotlinx.android.synthetic) properties of layout
 * fragment_normal_sign: one extension property per id that NormalSignFragment.kt uses, on the
 * support Fragment, looked up in its view. Class.cast keeps the plugin's platform type, so a
 * missing view (or no view yet) reads as null.
 */
package kotlinx.android.synthetic.main.fragment_normal_sign

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briterex.zwyw.R

val Fragment.first_sign_task_confirm_btn get() = TextView::class.java.cast(view?.findViewById<View>(R.id.first_sign_task_confirm_btn))
val Fragment.normal_sign_finish_task_icon_1 get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.normal_sign_finish_task_icon_1))
val Fragment.normal_sign_finish_task_icon_2 get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.normal_sign_finish_task_icon_2))
val Fragment.normal_sign_finish_task_icon_3 get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.normal_sign_finish_task_icon_3))
val Fragment.normal_sign_finish_task_tv_1 get() = TextView::class.java.cast(view?.findViewById<View>(R.id.normal_sign_finish_task_tv_1))
val Fragment.normal_sign_finish_task_tv_2 get() = TextView::class.java.cast(view?.findViewById<View>(R.id.normal_sign_finish_task_tv_2))
val Fragment.normal_sign_finish_task_tv_3 get() = TextView::class.java.cast(view?.findViewById<View>(R.id.normal_sign_finish_task_tv_3))
val Fragment.normal_sign_rec_task_rv get() = RecyclerView::class.java.cast(view?.findViewById<View>(R.id.normal_sign_rec_task_rv))
val Fragment.normal_sign_task_status_1 get() = TextView::class.java.cast(view?.findViewById<View>(R.id.normal_sign_task_status_1))
val Fragment.normal_sign_task_title_1 get() = TextView::class.java.cast(view?.findViewById<View>(R.id.normal_sign_task_title_1))
val Fragment.normal_sign_task_title_2 get() = TextView::class.java.cast(view?.findViewById<View>(R.id.normal_sign_task_title_2))
