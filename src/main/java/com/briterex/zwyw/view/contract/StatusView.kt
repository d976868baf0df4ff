/*
 * Declares a single callback that receives an integer status code.
 */
package com.briterex.zwyw.view.contract

interface StatusView {
    fun showStatus(status: Int)
}
