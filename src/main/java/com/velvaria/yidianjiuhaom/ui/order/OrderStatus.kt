/*
 * Gathers the two order status codes as string constants.
 */
package com.velvaria.yidianjiuhaom.ui.order

object OrderStatus{
    const val ORDER_UNPAID="1"//待支付
    const val ORDER_PAID="2"//已支付
}
