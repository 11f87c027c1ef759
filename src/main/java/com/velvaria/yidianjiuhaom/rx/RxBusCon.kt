/*
 * Holds the string tags used to publish and subscribe to app-wide RxBus events.
 */
package com.velvaria.yidianjiuhaom.rx

object RxBusCon {

    const val LOGIN_EVENT = "LOGIN_EVENT"
    const val PAY_RESULT_EVENT = "PAY_SUCCESS"
    const val CLOSE_WEB = "CLOSE_WEB"
    const val PAY_RESULT_H5_EVENT = "PAY_RESULT_H5_EVENT"
}
