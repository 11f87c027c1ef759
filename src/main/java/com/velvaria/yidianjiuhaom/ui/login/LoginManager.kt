/*
 * Gets a token from OneKeyLoginSdk and, on success, sends it to obOneKeyLogin on the io scheduler,
 * handling the answer on the main thread. A success that carries a user logs the account in, posts
 * LOGIN_EVENT and calls onSuccess. A failed token, a failed or empty answer, or a network error
 * each end in onFail with a message, which is empty when none is given. onQuit is not called here.
 */
package com.velvaria.yidianjiuhaom.ui.login

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.rxbus.RxBus
import com.carrier.onekey.OneKeyLoginSdk
import com.velvaria.yidianjiuhaom.api.HttpUtil
import com.velvaria.yidianjiuhaom.api.error.ErrorUtil
import com.velvaria.yidianjiuhaom.rx.RxBusCon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One-key login: the carrier's token is turned into the user by check_sdk_token.
 */
class LoginManager {

    fun initOneKeyLogin(context: Context, callback: OnLoginResultCallBack) {
        OneKeyLoginSdk.getToken(context, object : OneKeyLoginSdk.TokenCallback {
            override fun onSuccess(token: String) {
                login(token, callback)
            }

            override fun onFail(error: String) {
                callback.onFail(error)
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun login(token: String, callback: OnLoginResultCallBack) {
        HttpUtil.instance.service.obOneKeyLogin(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val user = result.data
                // Both checks are needed: a success flag with null data still counts as a failure.
                if (result.isSuccess && user != null) {
                    Account.setLogin(user.phone)
                    RxBus.getDefault().post(true, RxBusCon.LOGIN_EVENT)
                    callback.onSuccess()
                } else {
                    callback.onFail(result.msg ?: "")
                }
            }, {
                callback.onFail(ErrorUtil.getError(it).errMsg ?: "")
            })
    }

    interface OnLoginResultCallBack {
        fun onSuccess()
        fun onFail(error: String)
        fun onQuit()
    }
}
