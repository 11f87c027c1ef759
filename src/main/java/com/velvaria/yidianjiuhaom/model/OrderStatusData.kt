/*
 * Carries a trade number and its status string alongside the goods image and title.
 */
package com.velvaria.yidianjiuhaom.model

data class OrderStatusData(
    val goods_img: String,
    val goods_title: String,
    val trade_no: String,
    val trade_status: String
)
