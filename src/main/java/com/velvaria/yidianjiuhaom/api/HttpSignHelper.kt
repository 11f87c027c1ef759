/*
 * Builds the request signature as the MD5 of the sorted parameters wrapped in phone or timestamp.
 * When logged in, getSign first adds a timestamp entry to the caller's map, so the no-parameter
 * default form is only reached while logged out. For example, logged out with {b=2, a=1} at time
 * 100 the signed text is 100a1b2100; logged in with phone P it becomes Pa1b2timestamp100P.
 */
package com.velvaria.yidianjiuhaom.api

import android.os.Build
import android.text.TextUtils

import com.seldario.base.util.EncryptUtil
import com.seldario.base.util.LogUtils
import com.velvaria.yidianjiuhaom.ui.login.Account

import java.util.Collections
import java.util.LinkedHashMap

/**
 * sign 规则 md5（数据）
 *  参数按 Key 的字典排序拼接 field1 + value1 + field2 + value2
 *  已登录：手机号 + 参数 + 手机号；未登录：timestamp + 参数 + timestamp
 *  如果没有参数,则使用 手机号 + "timestamp" + timestamp + 手机号
 * */
object HttpSignHelper {

    fun getSign(params:MutableMap<String,String>,time:Long):String{
        val signText:String
        // Mutates the passed map; CookiesInterceptor hands in a fresh one, so the request itself
        // is untouched.
        if (Account.isLogin()) params["timestamp"] = time.toString()
        var paramStr = ""
        sortByKey(params).forEach {
            paramStr += it.key + it.value
        }
        signText = if(TextUtils.isEmpty(paramStr)){
            getDefaultSign(time)
        }else{
            if (Account.isLogin()){
                Account.getPhone()+ paramStr+ Account.getPhone()
            }else{
                time.toString() + paramStr + time
            }
        }
        LogUtils.dTag("HttpSignHelper","sign|param|$signText")
        val md5 = EncryptUtil.md5(signText)
        LogUtils.dTag("HttpSignHelper","sign|md5|$md5")
        return md5
    }

    fun getDefaultSign(time:Long):String{
        return Account.getPhone()+ "timestamp" + time + Account.getPhone()
    }

    /**
     * Both branches order keys by natural String order, which is case-sensitive, so uppercase keys
     * sort before lowercase ones.
     */
    private fun sortByKey(map: Map<String, String>): Map<String, String> {
        val result: MutableMap<String, String> = LinkedHashMap(map.size)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            map.entries.stream().sorted(java.util.Map.Entry.comparingByKey<String, String>())
                .forEachOrdered { e: Map.Entry<String, String> -> result[e.key] = e.value }
        } else {
            val list: MutableList<String> = ArrayList(map.keys)
            Collections.sort(list)
            for (key in list) {
                result[key] = map[key]!!
            }
        }
        return result
    }
}
