// Stand-in for the Alipay SDK's PayTask (billing): no payment can run here, so it always answers unpaid and intercepts no H5 url.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(activity: Activity) {

    /** Answers at once: resultStatus "6001", not paid (or a test's own testResult). */
    fun payV2(orderInfo: String?, showLoading: Boolean): Map<String, String> =
        testResult ?: mapOf("resultStatus" to "6001", "memo" to "未支付", "result" to "")

    /** Never intercepts: false, and the callback is not called. */
    fun payInterceptorWithUrl(url: String, showLoading: Boolean, callback: H5PayCallback): Boolean = false

    /** No order info is taken from any url. */
    fun fetchOrderInfoFromH5PayUrl(url: String): String = ""

    companion object {
        /** Only a test sets this, to make payV2 answer with it. */
        @JvmStatic
        var testResult: Map<String, String>? = null
    }
}

fun interface H5PayCallback {
    fun onPayResult(result: H5PayResultModel)
}

class H5PayResultModel(val resultCode: String, val returnUrl: String)
