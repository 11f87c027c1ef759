/*
 * Wraps the utilcode SPUtils store with the given name and passes each boolean or string put and
 * get straight through to it.
 */
package com.seldario.base.sp

import com.blankj.utilcode.util.SPUtils

class SPUtil private constructor(private val sp: SPUtils) {

    companion object {
        /**
         * Each call builds a new wrapper around the store for that name.
         */
        fun getInstance(name: String): SPUtil {
            return SPUtil(SPUtils.getInstance(name))
        }
    }

    fun put(key: String, value: Boolean) {
        sp.put(key, value)
    }

    fun put(key: String, value: String) {
        sp.put(key, value)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return sp.getBoolean(key, defValue)
    }

    fun getString(key: String, defValue: String): String {
        return sp.getString(key, defValue)
    }
}
