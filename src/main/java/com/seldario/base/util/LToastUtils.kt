/*
 * Shows text as a short toast, through utilcode's ToastUtils.
 */
package com.seldario.base.util

import com.blankj.utilcode.util.ToastUtils

object LToastUtils {

    fun showShort(text: CharSequence?) {
        ToastUtils.showShort(text)
    }
}
