/*
 * Reads this app's version name and package name through utilcode's AppUtils.
 */
package com.seldario.base.util

object AppUtils {

    fun getAppVersionName(): String {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName()
    }

    fun getAppPackageName(): String {
        return com.blankj.utilcode.util.AppUtils.getAppPackageName()
    }
}
