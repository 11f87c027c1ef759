/*
 * Data class wrapping a single goods_list of Goods, compared by that list.
 */
package com.velvaria.yidianjiuhaom.model

data class BoxGoodList(val goods_list: List<Goods>)
