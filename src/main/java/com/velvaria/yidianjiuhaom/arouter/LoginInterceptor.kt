/*
 * Gates ARouter navigation on login state. When no user is logged in and the target route's extra
 * equals 10001, the navigation is interrupted and a one-key login flow starts through
 * LoginManager. If that flow fails, the app routes to LoginIndexActivity instead. Every other
 * route continues unchanged, and so does every route while a user is logged in.
 */
package com.velvaria.yidianjiuhaom.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.seldario.base.util.LogUtils
import com.velvaria.yidianjiuhaom.ui.login.Account
import com.velvaria.yidianjiuhaom.ui.login.LoginIndexActivity
import com.velvaria.yidianjiuhaom.ui.login.LoginManager

class LoginInterceptor() : IInterceptor {
    private var mContext: Context? = null
    override fun init(context: Context?) {
        LogUtils.dTag("登录拦截","需要判断登录哦")
        // checkLogin depends on this stored context, so init must run before process.
        mContext = context
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val isLogin = Account.isLogin()
        if (!isLogin) {
          // Routes marked with extra 10001 require a logged-in user
          if(postcard?.extra == 10001){
              // The navigation is interrupted before login starts, and onSuccess below only logs,
              // so the original route is dropped rather than resumed after a successful login.
              callback?.onInterrupt(null)
              checkLogin()
          }else{
              callback?.onContinue(postcard)
          }

        }else {
            callback?.onContinue(postcard)
        }
    }

    private fun checkLogin() {
      LogUtils.dTag("登录拦截","checkLogin")
        val loginManager = LoginManager()
        loginManager.initOneKeyLogin(mContext!!, object : LoginManager.OnLoginResultCallBack {
            override fun onSuccess() {
                LogUtils.dTag("")
            }

            override fun onFail(error: String) {

                LogUtils.dTag("登录拦截","onFail")
                ARouter.getInstance().build(LoginIndexActivity.PATH).navigation()
            }

            override fun onQuit() {
                LogUtils.dTag("登录拦截","onQuit")
            }

        })
    }


}
