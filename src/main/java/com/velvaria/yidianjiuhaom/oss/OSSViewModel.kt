/*
 * Requests temporary OSS credentials from the API and exposes them through a LiveData, for use
 * when building an OSSClient.
 */
package com.velvaria.yidianjiuhaom.oss

import androidx.lifecycle.MutableLiveData

import com.velvaria.yidianjiuhaom.api.ApiService
import com.velvaria.yidianjiuhaom.api.HttpUtil
import com.velvaria.yidianjiuhaom.base.BaseViewModel
import com.velvaria.yidianjiuhaom.model.OSSKeyData

/**
 * 描述 文件上传获取OSS key
 */
class OSSViewModel : BaseViewModel() {
    /**
     * The service is fetched from HttpUtil only on its first use.
     */
    private val http: ApiService by lazy { HttpUtil.instance.service }
    val _ossKeyResult = MutableLiveData<OSSKeyData>()
    fun getOSSKey() {
        // Hands the request and _ossKeyResult to BaseViewModel's launch.
        launch({ http.getOSSKey() }, _ossKeyResult)
    }
}
