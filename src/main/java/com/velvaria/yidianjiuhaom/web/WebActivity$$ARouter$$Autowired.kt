/*
 * Copies the url and title intent extras into a WebActivity's fields when ARouter injects the
 * activity.
 */
package com.velvaria.yidianjiuhaom.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as WebActivity?
        substitute!!.url = substitute.intent.extras?.getString("url", substitute!!.url)?: substitute!!.url
        substitute!!.title = substitute.intent.extras?.getString("title", substitute!!.title)?: substitute!!.title
    }
}
