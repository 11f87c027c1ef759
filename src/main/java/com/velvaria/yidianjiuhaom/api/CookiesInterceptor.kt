/*
 * OkHttp interceptor that signs and tags every outgoing request. It collects parameters from the
 * GET query string or a form body, passes them with the current time in seconds to
 * HttpSignHelper.getSign, then adds the timestamp and sign headers along with phone, platform,
 * device model, device id and app version. One time value feeds both signature and timestamp
 * header, so they always match.
 */
package com.velvaria.yidianjiuhaom.api

import com.seldario.base.util.AppUtils
import com.seldario.base.util.DeviceUtils
import com.velvaria.yidianjiuhaom.ui.login.Account

import java.io.IOException

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class CookiesInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val time =System.currentTimeMillis() / 1000
        // A request with no form or query parameters is signed over an empty parameter map.
        val sign = HttpSignHelper.getSign(parseParams(request) ?: HashMap(), time)
        val newRequest: Request = request.newBuilder()
            .addHeader("timestamp",time.toString())
            .addHeader("sign", sign)
            .addHeader("user-phone", Account.getPhone())
            .addHeader("platform", "Android")
            .addHeader("device-type", DeviceUtils.getModel())
            .addHeader("device-id", DeviceUtils.getAndroidID())
            .addHeader("app-version", AppUtils.getAppVersionName())
            .build()
        return chain.proceed(newRequest)
    }

    /**
     * Returns a map for every GET, even when empty; for the other listed methods only a non-empty
     * FormBody yields a map, while JSON bodies, empty forms and any other method give null.
     */
    fun parseParams(request: Request): MutableMap<String, String>? {
        val method = request.method()
        var params: MutableMap<String,String>? = null
        if ("GET" == method) {
            params = doGet(request)
        } else if ("POST" == method || "PUT" == method || "DELETE" == method || "PATCH" == method) {
            val body: RequestBody? = request.body()
            if (body != null && body is FormBody) {
                params = doForm(request)
            }
        }
        return params
    }

    private fun doForm(request: Request): MutableMap<String, String>? {
        var formBody: FormBody? = null
        val map: MutableMap<String, String>
        try {
            // parseParams checks the type first, so the cast is expected to succeed; on failure
            // formBody stays null and the result is null.
            formBody = request.body() as FormBody
        } catch (classCastException: ClassCastException) {
        }
        return if (formBody != null) {
            val size = formBody.size()
            if (size > 0) {
                map = HashMap()
                for (i in 0 until size) {
                    val name: String = formBody.name(i)
                    val value: String = formBody.value(i)
                    // A repeated field name keeps only its last value.
                    map[name] = value
                }
                map
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun doGet(request: Request): MutableMap<String, String> {
        val url: HttpUrl = request.url()
        val types: Iterator<String> = url.queryParameterNames().iterator()
        val params = HashMap<String,String>()
        while (types.hasNext()) {
            val queryParameterName: String = types.next()
            // Names come as a set and queryParameter gives the first value, so ?a=1&a=2 signs a=1;
            // a bare ?a gives an empty string.
            val queryParameterValue: String = url.queryParameter(queryParameterName).orEmpty()
            params[queryParameterName] = queryParameterValue
        }
        return params
    }
}
