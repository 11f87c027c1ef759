/*
 * Sets H5PayActivity.mUrl from the launching Intent's "url" extra when ARouter injects it, and
 * keeps the current value when the Intent has no extras or no such key.
 */
package com.velvaria.yidianjiuhaom.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `H5PayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as H5PayActivity
        substitute.mUrl = if (null == substitute.intent.extras) substitute.mUrl else substitute.intent.extras!!.getString("url", substitute.mUrl)
    }

}
