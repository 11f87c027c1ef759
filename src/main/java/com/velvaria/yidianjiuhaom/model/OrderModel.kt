/*
 * Flattens one order into fourteen immutable strings; price, times and order_state are all text,
 * so any numeric or status meaning must be parsed by callers.
 */
package com.velvaria.yidianjiuhaom.model

data class OrderModel(
    val city_detail: String,
    val create_time: String,
    val goods_id: String,
    val goods_img: String,
    val goods_price: String,
    val goods_prize_img: String,
    val goods_prize_title: String,
    val goods_title: String,
    val order_id: String,
    val order_state: String,
    val wuliu_name: String,
    val wuliu_num: String,
    val add_msg: String,
    val add_url: String
)
