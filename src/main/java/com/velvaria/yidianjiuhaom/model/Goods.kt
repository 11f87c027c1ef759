/*
 * Holds one goods record as plain strings; Serializable lets it pass through Java serialization,
 * and goods_id alone is reassignable.
 */
package com.velvaria.yidianjiuhaom.model

import java.io.Serializable

data class Goods(
    var goods_id: String,
    val goods_img: String,
    val goods_odds: String,
    val goods_price: String,
    val goods_title: String,
    val goods_type: String

): Serializable
