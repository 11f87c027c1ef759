/*
 * Requests an SMS verification code from ApiService and then checks the code the user typed,
 * publishing each response through its own LiveData. checkToken sends the typed code, the phone
 * number from Account and an smsToken, signed with HttpSignHelper.
 */
package com.velvaria.yidianjiuhaom.ui.login

import androidx.lifecycle.MutableLiveData

import com.seldario.base.util.AppUtils
import com.velvaria.yidianjiuhaom.api.ApiService
import com.velvaria.yidianjiuhaom.api.HttpSignHelper
import com.velvaria.yidianjiuhaom.api.HttpUtil
import com.velvaria.yidianjiuhaom.base.BaseViewModel
import com.velvaria.yidianjiuhaom.model.AuthTokenModel
import com.velvaria.yidianjiuhaom.model.UserInfo

class LoginViewModel : BaseViewModel() {

    /**
     * Resolved on first use, so building the view model does not touch HttpUtil.
     */
    val http: ApiService by lazy {
        HttpUtil.instance.service
    }

    val _mAuthCode: MutableLiveData<AuthTokenModel> = MutableLiveData()

    val _mAuthResult: MutableLiveData<UserInfo> = MutableLiveData()


    fun getAuthCode() {
        val params = mutableMapOf<String, String>().apply {
            put("packageName", AppUtils.getAppPackageName())
            put("signName", "YOUR_SIGN_NAME")
            put("sceneCode", "YOUR_SCENE_CODE")
            put("osType", "Android")
            put("expire", "2000")
            put("smsTemplateCode", "YOUR_SMS_TEMPLATE_CODE")
            put("smsCodeExpire", "600")
        }
        launch({
            http.getAuthCode(params)
        }, _mAuthCode)
    }

    fun checkToken(smsCode: String, smsToken: String) {
        // Seconds, not milliseconds: 12_345_678 ms becomes 12_345, and that same value goes both
        // into the map and into getSign.
        val timeStamp = System.currentTimeMillis() / 1000
        val params = mutableMapOf<String, String>().apply {
            put("smsCode", smsCode)
            put("phoneNumber", Account.getPhone())
            put("smsToken", smsToken)
            put("timestamp", timeStamp.toString())
            // getSign runs while the map holds only the other four entries, so the signature is
            // not computed over itself.
            put("sign", HttpSignHelper.getSign(this, timeStamp))
        }
        launch({
            http.checkAuthCode(params)
        }, _mAuthResult)
    }

}
