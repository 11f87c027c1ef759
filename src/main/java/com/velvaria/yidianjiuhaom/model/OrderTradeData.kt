/*
 * Pairs a trade number with the URL string in alipay_url, both immutable.
 */
package com.velvaria.yidianjiuhaom.model

data class OrderTradeData(
    val alipay_url: String,
    val trade_no: String
)
