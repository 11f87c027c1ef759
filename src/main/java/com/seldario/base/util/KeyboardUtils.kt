/*
 * Hides the soft keyboard for a view, through utilcode's KeyboardUtils.
 */
package com.seldario.base.util

import android.view.View

object KeyboardUtils {

    fun hideSoftInput(view: View) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view)
    }
}
