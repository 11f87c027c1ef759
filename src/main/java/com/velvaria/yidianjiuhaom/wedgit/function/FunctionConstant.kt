package com.velvaria.yidianjiuhaom.wedgit.function

/**
 * 功能区
 */
object FunctionConstant {
    //本地配置
    const val TYPE_LOCAL = 1001
    //在线配置
    const val TYPE_ONLINE = 1002

    //会员功能
    const val APP_VIP = 2001

    //客服中心
    const val APP_SERVICE = 2002

    //设置
    const val APP_SETTING = 2003

    //地址管理
    const val APP_ADDRESS = 2004

    //未付款
    const val ORDER_UN_PAYMENT = 1

    //待发货
    const val ORDER_UN_SEND_GOODS = 2

    //待收货
    const val ORDER_SEND_GOODS = 3

    //已完成
    const val ORDER_DONE = 4

    //全部订单
    const val ORDER_ALL = 5
}
