/*
 * Copies the "url" and "title" extras from the launching intent into a UserAgreementActivity's
 * fields, and keeps each field's current value when there are no extras or the key is absent.
 */
package com.velvaria.yidianjiuhaom.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserAgreementActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: UserAgreementActivity = `object` as UserAgreementActivity
    // getString with a default returns the field's current value when the key is missing, so an
    // absent extra leaves the field unchanged.
    substitute.url = if (substitute.getIntent().getExtras() == null) substitute.url else substitute.getIntent().getExtras()!!.getString("url", substitute.url)
    substitute.title = if (substitute.getIntent().getExtras() == null) substitute.title else substitute.getIntent().getExtras()!!.getString("title", substitute.title)
  }
}
