/*
 * Process-wide singleton created on first access under double-checked locking; its ApiService is
 * built lazily from RetrofitClient on first use.
 */
package com.velvaria.yidianjiuhaom.api

class HttpUtil {

    private val mService: ApiService by lazy {
        RetrofitClient.getInstance().getApiService(ApiService::class.java)
    }
    val service: ApiService
        get() = mService

    companion object{
        @Volatile
        private var httpUtil : HttpUtil? = null
        val instance:HttpUtil
        get(){
            return  httpUtil ?: synchronized(this){
                httpUtil ?: HttpUtil().also { httpUtil = it }
            }
        }
    }

}
