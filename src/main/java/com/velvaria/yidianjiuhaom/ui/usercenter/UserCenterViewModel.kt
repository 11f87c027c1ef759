/*
 * Holds the user-center LiveData, which BaseViewModel.launch fills: each method hands it a lambda
 * wrapping one ApiService call and the LiveData that receives the result. The service is taken
 * from HttpUtil.instance on first use.
 */
package com.velvaria.yidianjiuhaom.ui.usercenter

import androidx.lifecycle.MutableLiveData
import com.velvaria.yidianjiuhaom.api.ApiService
import com.velvaria.yidianjiuhaom.api.HttpUtil
import com.velvaria.yidianjiuhaom.base.BaseViewModel
import com.velvaria.yidianjiuhaom.model.UserInfo

class UserCenterViewModel : BaseViewModel() {
    private val http: ApiService by lazy { HttpUtil.instance.service }
    val _userInfo = MutableLiveData<UserInfo>()
    val _checkBox = MutableLiveData<Any>()

    fun getUserData() {
        launch({http.getUserInfo()},_userInfo)
    }

    fun checkBoxCode(code: String) {
        launch({http.checkBoxCode(code)},_checkBox)
    }
}
