/*
 * Implements ARouter's ISyringe for AddressFactoryActivity. inject casts the target to the
 * activity and copies the "orderId" string extra into its orderId field. When there are no extras
 * or no such key, the field keeps its current value.
 */
package com.velvaria.yidianjiuhaom.ui.address

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddressFactoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as AddressFactoryActivity
        substitute.orderId =
            if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString(
                "orderId",
                substitute.orderId
            )
    }
}
