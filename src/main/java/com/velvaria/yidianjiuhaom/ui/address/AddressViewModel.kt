package com.velvaria.yidianjiuhaom.ui.address

import androidx.lifecycle.MutableLiveData
import com.velvaria.yidianjiuhaom.api.ApiService
import com.velvaria.yidianjiuhaom.api.HttpUtil
import com.velvaria.yidianjiuhaom.base.BaseViewModel

/**
 * The user's address: load it, save it, or attach it to an order.
 */
class AddressViewModel : BaseViewModel() {
    /**
     * Lazy, so the service is taken from HttpUtil on the first request rather than when the model
     * is built.
     */
    private val http: ApiService by lazy { HttpUtil.instance.service }
    // A null value or one without a name means the user has no address yet
    val _addressListResult = MutableLiveData<BoxAddressData>()
    val _saveAddressResult = MutableLiveData<Any>()
    val _addOrderAddress = MutableLiveData<BoxAddressData>()

    fun getAddressList() {
        launch({ http.getAddress() }, _addressListResult)
    }

    // The form keys are BoxAddressData's names
    fun saveAddress(name: String, phone: String, address: String) {
        val map = mutableMapOf<String, String>()
        map["name"] = name
        map["phone_number"] = phone
        map["detail_address"] = address
        launch({ http.saveAddress(map) }, _saveAddressResult)
    }

    /**
     * The same keys as saveAddress plus order_id, which puts the address onto that order.
     */
    fun addOrderAddress(orderId: String, name: String, phone: String, address: String) {
        val map = mutableMapOf<String, String>()
        map["order_id"] = orderId
        map["name"] = name
        map["phone_number"] = phone
        map["detail_address"] = address
        launch({ http.addOrderAddress(map) }, _addOrderAddress)
    }
}
