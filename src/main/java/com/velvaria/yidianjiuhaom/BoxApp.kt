/*
 * Application subclass whose initApp hook publishes itself as the shared instance, sets the
 * picker's image loader, loads the saved account and starts ARouter with logging and debug on; its
 * companion holds mutable state shared across the app.
 */
package com.velvaria.yidianjiuhaom

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.fenrodor.rxpicker.RxPicker
import com.nirvana.prd.sms.auth.SmsAuthHelper
import com.seldario.base.common.BaseApplication
import com.velvaria.yidianjiuhaom.model.BoxAppBaseData
import com.velvaria.yidianjiuhaom.rx.ImageLoadRxPicker
import com.velvaria.yidianjiuhaom.ui.login.Account

open class BoxApp : BaseApplication() {
    companion object{
        var VIP_GOOD = "3"
        var TEST_GOOD = "2"
        var TRUE_GOOD = "1"

        var launchTime = 0L
        //是否显示其他页面
        var isShowActivities = false
        val appBaseData = MutableLiveData<BoxAppBaseData>()
        /**
         * Built on first access from instance, so it must not be read before initApp has set it.
         */
        val smsAuthHelper by lazy {
                SmsAuthHelper(instance, "YOUR_SMS_AUTH_APP_ID")
        }
    }

    override fun initApp() {
        super.initApp()
        instance = this
        RxPicker.init(ImageLoadRxPicker())
        Account.load()
        ARouter.openLog()
        ARouter.openDebug()
        ARouter.init(this)
    }

}
