/*
 * Holds the login flag and phone in memory and mirrors them to the "Account" preferences. load
 * must run before isLogin or getPhone reflect a saved login, since both start as false and empty.
 * setLogin and setLogout write memory and preferences together, while setPhone changes memory
 * only.
 */
package com.velvaria.yidianjiuhaom.ui.login

import com.seldario.base.sp.SPUtil

object Account {

    const val SP_NAME = "Account"
    private const val KEY_IS_LOGIN = "KEY_IS_LOGIN"
    private const val KEY_PHONE = "KEY_PHONE"

    private var isLogin = false
    private var phone = ""

    private fun getSPUtil(): SPUtil {
        return SPUtil.getInstance(SP_NAME)
    }

    fun load() {
        isLogin = getSPUtil().getBoolean(KEY_IS_LOGIN, false)
        phone = getSPUtil().getString(KEY_PHONE, "")
    }

    fun isLogin(): Boolean {
        return isLogin
    }

    fun getPhone(): String {
        return phone
    }

    /**
     * The phone being logged in, before its code is checked; kept only once logged in.
     */
    fun setPhone(phone: String) {
        this.phone = phone
    }

    fun setLogin(phone: String) {
        this.phone = phone
        isLogin = true
        getSPUtil().put(KEY_PHONE, phone)
        getSPUtil().put(KEY_IS_LOGIN, true)
    }

    fun setLogout() {
        phone = ""
        isLogin = false
        getSPUtil().put(KEY_PHONE, "")
        getSPUtil().put(KEY_IS_LOGIN, false)
    }
}
