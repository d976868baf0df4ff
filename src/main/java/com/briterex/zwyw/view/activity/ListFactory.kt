/*
 * Supplies the empty, mutable ArrayList that CheckMainActivity refills with loaded items.
 */
package com.briterex.zwyw.view.activity

import com.briterex.zwyw.bean.response_bean.CheckMainDataBean

internal object ListFactory {
    internal fun createEmptyList(): MutableList<CheckMainDataBean> = ArrayList<CheckMainDataBean>()
}
