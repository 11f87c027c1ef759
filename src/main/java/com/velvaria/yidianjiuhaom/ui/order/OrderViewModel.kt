/*
 * Sends the order and Alipay requests and publishes each response through its own LiveData field,
 * which screens observe; the order list, for one, watches _orderResult. Each request passes a
 * lambda and its target field to the BaseViewModel launcher. The two Alipay calls use
 * launchNoFormat with fields typed BaseResult<Any>, while the others use launch with fields of the
 * model types.
 */
package com.velvaria.yidianjiuhaom.ui.order

import androidx.lifecycle.MutableLiveData
import com.seldario.base.util.LogUtils
import com.velvaria.yidianjiuhaom.api.BaseResult
import com.velvaria.yidianjiuhaom.api.HttpUtil
import com.velvaria.yidianjiuhaom.base.BaseViewModel
import com.velvaria.yidianjiuhaom.model.OrderModel
import com.velvaria.yidianjiuhaom.model.OrderStatusData

class OrderViewModel : BaseViewModel() {
    private val http by lazy { HttpUtil.instance.service }
    val _orderInfoResult = MutableLiveData<OrderModel>()
    val _orderResult = MutableLiveData<List<OrderModel>>()
    val _checkOrderResult = MutableLiveData<OrderStatusData>()
    val _alipayResult = MutableLiveData<BaseResult<Any>>()
    val _alipayH5Result = MutableLiveData<BaseResult<Any>>()

    fun getOrder(type: Int, page: Int) {
        // The query goes as string pairs: for type 2 and page 3 the map holds type=2 and page=3.
        val map = mutableMapOf<String, String>()
        map["type"] = type.toString()
        map["page"] = page.toString()
        launch({ http.getOrder(map) }, _orderResult)
    }

    fun getGoodsInfo(id: String) {
        launch({ http.getGoodsInfo(id) }, _orderInfoResult)
    }

    //app支付宝支付
    fun createOrder(id: String) {
        launchNoFormat({ http.createOrderByAlipay(id) }, _alipayResult)
    }

    //h5支付宝支付
    fun createOrderByH5(id: String){
        launchNoFormat({ http.createOrder(id) }, _alipayH5Result)
    }

    fun checkOrderStatus(tradeNo: String) {
        LogUtils.dTag("订单状态")
        launch({ http.checkOrderStatus(tradeNo) }, _checkOrderResult)

    }

}
