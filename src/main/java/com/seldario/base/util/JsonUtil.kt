/*
 * Converts between JSON text and objects of a given class with Gson.
 */
package com.seldario.base.util

import com.google.gson.Gson

object JsonUtil {

    /**
     * One instance serves both directions.
     */
    private val gson = Gson()

    fun <T> GsonToBean(json: String?, cls: Class<T>): T {
        return gson.fromJson(json, cls)
    }

    fun GsonString(obj: Any?): String {
        return gson.toJson(obj)
    }
}
