/*
 * Base class for the app's dialog fragments. On attach it keeps the host Activity; it inflates the
 * subclass's getLayoutId() layout without a title bar, then passes the view to initView once it
 * exists. onStart makes the window background transparent. Subclasses may call
 * disableDialogDismiss to stop the dialog from being closed by the user.
 */
package com.briterex.zwyw.view.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

abstract class BasicDialogFragment : DialogFragment() {
    protected lateinit var mAttachActivity: Activity


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to a Context that is not
        // an Activity.
        this.mAttachActivity = context as Activity
    }

    override fun onStart() {
        super.onStart()
        // Without this, the default dialog window background would show around the inflated
        // layout.
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // hide the dialog's title bar
        this.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initView(view)
    }

    protected abstract fun initView(view: View)

    protected abstract fun getLayoutId(): Int

    /**
     * This reads a lateinit field, so accessing it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    protected val attachActivity: Activity
        get() = mAttachActivity

    protected fun getHostContext(): Context = mAttachActivity

    /** The dialog's view, as Fragment.requireView() of the newer support library (27.0.2 lacks it). */
    fun requireView(): View = view
        ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")

    /**
     * The key listener returns true for KEYCODE_BACK, which consumes both the press and the
     * release of the back key; any other key returns false and is handled as usual.
     */
    protected fun disableDialogDismiss() {
        this.dialog?.setCanceledOnTouchOutside(false)
        this.dialog?.setCancelable(false)
        // 屏蔽返回键
        this.dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
