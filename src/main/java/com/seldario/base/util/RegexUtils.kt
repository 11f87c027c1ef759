/*
 * Checks whether input looks like a mobile number, through utilcode.
 */
package com.seldario.base.util

object RegexUtils {

    fun isMobileSimple(input: CharSequence): Boolean {
        return com.blankj.utilcode.util.RegexUtils.isMobileSimple(input)
    }
}
