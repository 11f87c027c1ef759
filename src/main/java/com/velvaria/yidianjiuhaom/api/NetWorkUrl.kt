/*
 * Constants for the API host and fixed web page addresses; the web pages use plain http while the
 * host and home-data template use https. URL_HOME_DATA holds one %s slot, filled with
 * String.format to give a .../android/<name>.json address.
 */
package com.velvaria.yidianjiuhaom.api

object NetWorkUrl {


    //主域名 / 用于所有普通post、get接口
    const val BASE_URL = "https://api.box.example"

    //文档跳转域名

    //用户协议
    const val DOCUMENT_USER_PROTOCOL = "http://h5.box.example/jiuhao/h5/xieyi"

    //隐私政策
    const val DOCUMENT_PRIVATE_PROTOCOL = "http://h5.box.example/jiuhao/h5/yinsi"

    //客服与支持
    const val URL_SERVICE = "http://h5.box.example/jiuhao/h5/kefu"

    //购买须知
    const val DOCUMENT_BUY = "http://h5.box.example/jiuhao/h5/xuzhi"

    //采购记录
    const val URL_PURCHASE_RECORD = "http://h5.box.example/jiuhao/h5/caigou"

    //盒子评论
    const val URL_BOX_COMMENT = "http://h5.box.example/jiuhao/h5/pingjia"

    //注销账户
    const val URL_ACCOUNT_DELETE = "http://h5.box.example/jiuhao/h5/zhuxiao"

    //首页数据
    const val URL_HOME_DATA = "https://h5.box.example/jiuhao/config/android/%s.json"
}
