/*
 * Drives the SMS login screen. A valid phone asks the view model for auth credentials, and their
 * arrival sends the code through BoxApp.smsAuthHelper; the smsToken that comes back is kept for
 * the login tap. Login needs a valid phone, a typed code and that token, and it stores the phone
 * in Account before checkToken. A result on _mAuthResult marks the account logged in, posts
 * LOGIN_EVENT and closes the screen. The two agreement links open UserAgreementActivity through
 * ARouter.
 */
package com.velvaria.yidianjiuhaom.ui.login

import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.rxbus.RxBus
import com.nirvana.prd.sms.auth.SmsAuthHelper
import com.seldario.base.util.LToastUtils
import com.seldario.base.util.RegexUtils
import com.velvaria.yidianjiuhaom.BoxApp
import com.velvaria.yidianjiuhaom.base.BaseActivity
import com.velvaria.yidianjiuhaom.databinding.ActivityLoginBinding
import com.velvaria.yidianjiuhaom.rx.RxBusCon
import com.velvaria.yidianjiuhaom.web.UserAgreementActivity

/**
 * SMS login: GetSmsAuthTokens, the code sent through the SMS auth SDK, then check_code_token.
 */
@Route(path = LoginIndexActivity.PATH)
class LoginIndexActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    companion object {
        const val PATH = "/app/login"
    }

    /**
     * Empty until the SDK reports a sent code, and login is refused while it is empty; a later
     * failed send leaves the previous token in place.
     */
    private var smsToken = ""

    override fun getViewBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun init() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvGetAuthCode.setOnClickListener {
            if (checkPhone()) {
                mViewModel.getAuthCode()
            }
        }
        binding.btnLogin.setOnClickListener {
            val code = binding.etCode.text.toString()
            if (!checkPhone()) {
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(smsToken)) {
                LToastUtils.showShort("请先获取并输入验证码")
                return@setOnClickListener
            }
            // checkToken sends Account.getPhone() as the phone number.
            Account.setPhone(getPhone())
            mViewModel.checkToken(code, smsToken)
        }
        binding.tvLoginUser.setOnClickListener { startWeb("用户协议", "http://h5.app.example/h5/xieyi") }
        binding.tvLoginPrivacy.setOnClickListener { startWeb("隐私政策", "http://h5.app.example/h5/yinsi") }

        mViewModel._mAuthCode.observe(this) {
            // Reads the phone field at the moment the credentials arrive, not when the code was
            // requested, so an edit in between sends the code to the new number.
            BoxApp.smsAuthHelper.sendSmsCode(getPhone(), it.bizToken, it.stsAccessKeyId,
                it.stsAccessKeySecret, it.stsToken, object : SmsAuthHelper.OnSendListener {
                    override fun onResult(smsToken: String?, error: String?) {
                        if (smsToken != null) {
                            this@LoginIndexActivity.smsToken = smsToken
                            LToastUtils.showShort("验证码已发送")
                        } else {
                            LToastUtils.showShort(error ?: "验证码发送失败")
                        }
                    }
                })
        }
        mViewModel._mAuthResult.observe(this) {
            // The phone stored here comes from the server's answer, not from the field.
            Account.setLogin(it.phone)
            RxBus.getDefault().post(true, RxBusCon.LOGIN_EVENT)
            finish()
        }
    }

    private fun getPhone(): String = binding.etPhone.text.toString()

    private fun checkPhone(): Boolean {
        // isMobileSimple decides the format; the same check guards both the code request and the
        // login tap.
        if (!RegexUtils.isMobileSimple(getPhone())) {
            LToastUtils.showShort("请输入正确的手机号")
            return false
        }
        return true
    }

    private fun startWeb(title: String, url: String) {
        ARouter.getInstance().build(UserAgreementActivity.PATH)
            .withString("title", title)
            .withString("url", url)
            .navigation()
    }
}
