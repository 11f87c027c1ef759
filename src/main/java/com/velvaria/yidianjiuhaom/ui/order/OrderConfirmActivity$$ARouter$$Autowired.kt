/*
 * Copies the "data" and "FORM" intent extras into an OrderConfirmActivity's mGoodsId and form
 * fields when inject runs, keeping a field's current value when its extra is missing.
 */
package com.velvaria.yidianjiuhaom.ui.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderConfirmActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: OrderConfirmActivity = target as OrderConfirmActivity
    substitute.run {
      // With no extras bundle at all, mGoodsId stays as it was.
      mGoodsId = if (null == getIntent().extras) {
          mGoodsId
      } else {getIntent().getExtras().getString("data", mGoodsId)}
      form = getIntent().getIntExtra("FORM", form)
    }
  }
}
