package com.seldario.base.address

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The three linked lists of the region picker, read once from assets/province.json: op1 the
 * provinces, op2 each province's cities, op3 each city's districts, all in the file's order.
 */
object AddressManager {

    val op1: List<Province>
    val op2: List<List<String>>
    val op3: List<List<List<String>>>

    init {
        // Read on first access to the object, on the calling thread; a missing or malformed file
        // makes that first access throw.
        val json = Utils.getApp().assets.open("province.json").bufferedReader().use { it.readText() }
        op1 = Gson().fromJson(json, object : TypeToken<List<Province>>() {}.type)
        // Index i of op2 and op3 belongs to op1[i], and op3[i][j] lists the districts of city j in
        // that province.
        op2 = op1.map { province -> province.city.map { it.name } }
        op3 = op1.map { province -> province.city.map { it.area } }
    }

    class Province(val name: String, val city: List<City>) {
        val pickerViewText: String
            get() = name
    }

    class City(val name: String, val area: List<String>)
}
