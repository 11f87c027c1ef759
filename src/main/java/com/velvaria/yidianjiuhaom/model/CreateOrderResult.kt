/*
 * Mutable pair of orderstr and trade_no strings, both reassignable after construction.
 */
package com.velvaria.yidianjiuhaom.model

data class CreateOrderResult(var orderstr: String, var trade_no: String)
