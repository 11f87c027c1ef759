/*
 * Copies the "type" int extra from the activity's intent into OrderActivity.type; when the extra
 * is absent the field keeps its current value, which is 0 unless it was set earlier.
 */
package com.velvaria.yidianjiuhaom.ui.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    public override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = `object` as OrderActivity
        t.type = t.getIntent().getIntExtra("type", t.type)
    }
}
