package com.briterex.zwyw.utils.callbacks

/**
 * Dialog相关回调
 */
interface DialogCallback {
    //点击确定
    fun onConfirm()

    //点击取消
    fun onCancel()
}
