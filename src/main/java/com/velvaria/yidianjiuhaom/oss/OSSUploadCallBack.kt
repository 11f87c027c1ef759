/*
 * Receives upload results: onFail per failed file, or onSuccess with all URLs.
 */
package com.velvaria.yidianjiuhaom.oss

/**
 * 描述 OSS回调接口
 */
interface OSSUploadCallBack {
    fun onFail(errMessage: String?)
    fun onSuccess(result: MutableList<String>)
}
