/*
 * Shows the about-us screen, a column of rows that each open an H5 page or log the user out. The
 * informational rows navigate through ARouter, passing a title and a url as string extras. Buying
 * notes and account cancellation go to WebActivity, while the user and privacy agreements go to
 * UserAgreementActivity. Every listener is attached in init, after the toolbar is set up.
 */
package com.velvaria.yidianjiuhaom.ui.usercenter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.rxbus.RxBus
import com.velvaria.yidianjiuhaom.base.BaseActivity
import com.velvaria.yidianjiuhaom.base.BaseViewModel
import com.velvaria.yidianjiuhaom.databinding.ActivityAboutBoxBinding
import com.velvaria.yidianjiuhaom.rx.RxBusCon
import com.velvaria.yidianjiuhaom.ui.login.Account
import com.velvaria.yidianjiuhaom.web.UserAgreementActivity
import com.velvaria.yidianjiuhaom.web.WebActivity

/**
 * Registered under PATH so other screens can open it through ARouter; extras is 0, so no route
 * flags are set.
 */
@Route(path = AboutBox9Activity.PATH, extras = 0)
class AboutBox9Activity : BaseActivity<BaseViewModel, ActivityAboutBoxBinding>() {

    companion object {
        const val PATH = "/app/center/aboutBox9"
    }

    override fun getViewBinding(): ActivityAboutBoxBinding =
        ActivityAboutBoxBinding.inflate(layoutInflater)

    override fun init() {
        val baseToolbar = binding.includeTitle.baseToolbar
        setToolBar(baseToolbar, "关于我们")
        binding.layoutBuyNeedKnow.setOnClickListener {
            ARouter.getInstance().build(WebActivity.PATH)
                .withString("title", "购买须知")
                .withString("url", "http://h5.shop.example/jiuhao/h5/xuzhi")
                .navigation()
        }
        // Logout first posts false on the LOGIN_EVENT tag so RxBus subscribers to that tag hear of
        // it, then calls Account.setLogout, and then closes this screen.
        binding.layoutLoginout.setOnClickListener {
            RxBus.getDefault().post(false, RxBusCon.LOGIN_EVENT)
            Account.setLogout()
            finish()
        }

        // Account cancellation is handled by an H5 page, not by native code here.
        binding.layoutDestroyAccount.setOnClickListener {
            ARouter.getInstance().build(WebActivity.PATH)
                .withString("title", "账号注销")
                .withString("url", "http://h5.shop.example/jiuhao/h5/zhuxiao")
                .navigation()
        }

        binding.layoutUserAgreement.setOnClickListener {
            ARouter.getInstance().build(UserAgreementActivity.PATH)
                .withString("title", "用户协议")
                .withString("url", "http://h5.shop.example/jiuhao/h5/xieyi")
                .navigation()
        }
        binding.layoutPrivacyAgreement.setOnClickListener {
            ARouter.getInstance().build(UserAgreementActivity.PATH)
                .withString("title", "隐私协议")
                .withString("url", "http://h5.shop.example/jiuhao/h5/yinsi")
                .navigation()
        }
    }
}
