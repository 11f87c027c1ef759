/*
 * Response envelope, read-only from outside; isSuccess holds only when code equals 200.
 */
package com.velvaria.yidianjiuhaom.api

open class BaseResult<T>{
    val isSuccess: Boolean get() { return code == 200}
    var code = 0
        private set

    var data: T? = null
        private set

    var msg: String? = null
        private set
}
