/*
 * Runs network calls in viewModelScope and sends each outcome to LiveData. launch unwraps a
 * BaseResult, posting its data to the caller's LiveData on code 200 and sending anything else to
 * errorData through showError. launchNoFormat posts the raw result instead. Both send thrown
 * errors to the same errorData.
 */
package com.velvaria.yidianjiuhaom.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.seldario.base.util.LogUtils
import com.velvaria.yidianjiuhaom.api.ApiService
import com.velvaria.yidianjiuhaom.api.BaseResult
import com.velvaria.yidianjiuhaom.api.HttpUtil
import com.velvaria.yidianjiuhaom.api.error.ErrorResult
import com.velvaria.yidianjiuhaom.api.error.ErrorUtil
import com.velvaria.yidianjiuhaom.model.UserInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Built once, on first use, from the HttpUtil singleton; synchronized, so concurrent first
     * reads share one instance.
     */
    val baseHttp: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpUtil.instance.service }

    var errorData = MutableLiveData<ErrorResult>()

    val _mOneLoginResult = MutableLiveData<UserInfo>()

    fun showError(error: ErrorResult) {
        // Sets value directly, so it runs on the main thread; the coroutines below call it from
        // viewModelScope, which is main-bound.
        errorData.value = error
    }

    fun oneKeyLogin(token: String) {
        launch({ baseHttp.oneKeyLogin(token) }, _mOneLoginResult)
    }

    fun <T> launchNoFormat(
        block: suspend CoroutineScope.() -> T,
        liveData: MutableLiveData<T>
    ) {
        // Cancelled with the ViewModel, so no LiveData is set after it is cleared.
        viewModelScope.launch {
            try {
                val result = block.invoke(this)
                liveData.value = result

            } catch (e: Throwable) {
                LogUtils.e("请求异常>>${e.message}")
                val error = ErrorUtil.getError(e)
                showError(error)
            }
        }
    }

    fun <T> launch(
        block: suspend CoroutineScope.() -> BaseResult<T>,
        liveData: MutableLiveData<T>
    ) {
        viewModelScope.launch {
            try {
                val result = block.invoke(this)
                // Only 200 delivers data. For example, 201, 400 and 500 each reach showError with
                // the server's code and msg.
                when (result.code) {
                    201 -> {
                        LogUtils.e("请求失败>>$result")
                        showError(ErrorResult(result.code, result.msg))
                    }
                    400 -> {
                        LogUtils.e("请求错误>>$result")
                        showError(ErrorResult(result.code, result.msg))
                    }
                    200 -> {
                        liveData.value = result.data
                    }
                    else -> {
                        LogUtils.e("请求失败>>$result")
                        showError(ErrorResult(result.code, result.msg))
                    }
                }
            } catch (e: Throwable) {
                LogUtils.e("请求异常>>${e.message}")
                val error = ErrorUtil.getError(e)
                showError(error)
            }
        }
    }
}
