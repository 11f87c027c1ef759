package com.velvaria.yidianjiuhaom.rx

object RxBusCon {

    const val LOGIN_EVENT = "LOGIN_EVENT"
    /**
     * The key differs from the constant's name, so subscribers must match on the string value.
     */
    const val PAY_RESULT_EVENT = "PAY_SUCCESS"
    const val CLOSE_WEB = "CLOSE_WEB"
    const val PAY_RESULT_H5_EVENT = "PAY_RESULT_H5_EVENT"
}
