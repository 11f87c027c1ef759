/*
 * Returns the device model and Android ID, each read through utilcode's DeviceUtils.
 */
package com.seldario.base.util

object DeviceUtils {

    fun getModel(): String {
        return com.blankj.utilcode.util.DeviceUtils.getModel()
    }

    fun getAndroidID(): String {
        return com.blankj.utilcode.util.DeviceUtils.getAndroidID()
    }
}
