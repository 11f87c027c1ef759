/*
 * A plain mutable holder that pairs a numeric error code with a message for display.
 */
package com.velvaria.yidianjiuhaom.api.error

class ErrorResult @JvmOverloads constructor(var code: Int = 0, var errMsg: String? = "")
