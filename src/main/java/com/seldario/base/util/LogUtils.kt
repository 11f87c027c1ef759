/*
 * Passes debug, error and warning log calls on to utilcode's LogUtils.
 */
package com.seldario.base.util

object LogUtils {

    fun dTag(tag: String, vararg contents: Any?) {
        // The spread operator passes each item on as its own argument.
        com.blankj.utilcode.util.LogUtils.dTag(tag, *contents)
    }

    fun e(vararg contents: Any?) {
        com.blankj.utilcode.util.LogUtils.e(*contents)
    }

    fun w(vararg contents: Any?) {
        com.blankj.utilcode.util.LogUtils.w(*contents)
    }
}
