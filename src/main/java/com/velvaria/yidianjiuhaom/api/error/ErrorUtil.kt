/*
 * Turns a Throwable from a request into an ErrorResult the UI can show. It uses the HTTP status
 * for an HttpException, code -1 for a Gson parse failure, and the default code 0 for anything
 * else.
 */
package com.velvaria.yidianjiuhaom.api.error

import com.google.gson.JsonParseException
import com.youth.banner.util.LogUtils
import retrofit2.HttpException

object ErrorUtil {
    fun getError(e: Throwable): ErrorResult {
        val result = ErrorResult()
        when (e) {
            is HttpException -> {
                result.code = e.code()
                result.errMsg = e.message
            }
            is JsonParseException -> {
                result.code = -1
                result.errMsg = "解析错误"
                LogUtils.e(e.toString())
            }
            else -> {
                result.errMsg = e.message
            }
        }
        // This covers exceptions that carry no message, so errMsg is never null or empty on
        // return.
        if (result.errMsg.isNullOrEmpty()) {
            result.errMsg = "网络请求失败，请重试"
        }
        return result
    }
}
