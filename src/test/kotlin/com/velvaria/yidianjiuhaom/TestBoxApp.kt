package com.velvaria.yidianjiuhaom

import com.alibaba.android.arouter.core.InterceptorServiceImpl
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * BoxApp under Robolectric (robolectric.properties: application=com.velvaria.yidianjiuhaom.TestBoxApp).
 * ARouter finds its route classes by scanning the APK's dex, which is not there: they are registered
 * here, before BoxApp's ARouter.init, as ARouter's register plugin would do.
 */
class TestBoxApp : BoxApp() {

    override fun initApp() {
        // A test before this one left ARouter set up with its own application: start afresh, and
        // let navigation wait again for the interceptors to be loaded.
        if (ARouter.debuggable()) {
            ARouter.getInstance().destroy()
            InterceptorServiceImpl::class.java.getDeclaredField("interceptorHasInit")
                .apply { isAccessible = true }.setBoolean(null, false)
        }
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Interceptors\$\$app").forEach {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it")
        }
        Phone.server // the app talks to the stand-in server
        super.initApp()
    }
}
