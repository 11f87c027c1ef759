/*
 * Talks to Alibaba Cloud OSS through its Android SDK. getOSSClient builds a client from temporary
 * STS credentials held in OSSKeyData, and that client is then passed to the other methods. upload
 * pushes each picked image in turn and collects the public URLs, reporting through an
 * OSSUploadCallBack. createBucket and getBucket run asynchronously and only log their outcome.
 * Because putObject blocks, upload lasts as long as all of its file transfers together.
 */
package com.velvaria.yidianjiuhaom.oss

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.CreateBucketRequest
import com.alibaba.sdk.android.oss.model.CreateBucketResult
import com.alibaba.sdk.android.oss.model.GetBucketInfoRequest
import com.alibaba.sdk.android.oss.model.GetBucketInfoResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.fenrodor.rxpicker.bean.ImageItem
import com.seldario.base.util.LogUtils
import com.velvaria.yidianjiuhaom.model.OSSKeyData

object OSSManager {

    /**
     * Each call builds a new client; the key id, secret and security token from data must belong
     * to the same STS grant, since requests are signed with them.
     */
    fun getOSSClient(context: Context, data: OSSKeyData): OSSClient {
        val credentialProvider =
            OSSStsTokenCredentialProvider(
                data.AccessKeyId,
                data.AccessKeySecret,
                data.SecurityToken
            )
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时，15秒。
        conf.socketTimeout = 15 * 1000 // socket超时，15秒。
        conf.maxConcurrentRequest = 5 // 最大并发请求数，5个。
        conf.maxErrorRetry = 2 // 失败后最大重试次数，2次。
        // The setting box.server: the client's requests go through it (as an HTTP proxy) with its scheme, with no HTTPDNS look-up.
        System.getProperty("box.server")?.let { java.net.URI(it) }?.let { conf.proxyHost = it.host; conf.proxyPort = it.port; conf.isHttpDnsEnable = false }

        return OSSClient(
            context,
            (System.getProperty("box.server")?.let { java.net.URI(it).scheme } ?: "https") + "://oss-cn-hangzhou.aliyuncs.com",
            credentialProvider,
            conf
        )
    }

    /**
     * 新建Bucket
     */
    fun createBucket(oss: OSSClient) {
        // Uses the same bucket name as ossUpload and the URL that ossUpload returns.
        val create = CreateBucketRequest("example-bucket")
        // 异步创建bucket
        oss.asyncCreateBucket(
            create,
            object : OSSCompletedCallback<CreateBucketRequest, CreateBucketResult> {
                // The result is only logged; createBucket has already returned by the time either
                // callback runs.
                override fun onSuccess(request: CreateBucketRequest?, result: CreateBucketResult?) {
                    Log.e("createBucket", "onSuccess|" + result?.bucketLocation)
                }

                override fun onFailure(
                    request: CreateBucketRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    Log.e(
                        "createBucket",
                        "onFailure|clientException=" + clientException?.message + "\nserviceException=" + serviceException?.message
                    )
                }
            })
    }

    /**
     * 获取Bucket数据信息
     */
    fun getBucket(oss: OSSClient) {
        val getBucketInfo = GetBucketInfoRequest("example-bucket")
        oss.asyncGetBucketInfo(
            getBucketInfo,
            object : OSSCompletedCallback<GetBucketInfoRequest, GetBucketInfoResult> {
                // Here result is declared non-null, unlike the nullable result in createBucket's
                // callback.
                override fun onSuccess(
                    request: GetBucketInfoRequest?,
                    result: GetBucketInfoResult
                ) {
                    Log.e("getBucket", "code: " + result.statusCode)
                    Log.e("getBucket", "location: " + result.bucket.location)
                    Log.e("getBucket", "acl: " + result.bucket.acl)
                    Log.e("getBucket", "storageClass: " + result.bucket.storageClass)
                }

                override fun onFailure(
                    request: GetBucketInfoRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // Either exception may be null; the safe calls then make toString print "null"
                    // for the missing one.
                    clientException?.printStackTrace()
                    Log.e("getBucketErrorCode", serviceException?.errorCode.toString())
                    Log.e("getBucketRequestId", serviceException?.requestId.toString())
                    Log.e("getBucketHostId", serviceException?.hostId.toString())
                    Log.e("getBucketRawMessage", serviceException?.rawMessage.toString())
                }
            })
    }

    /**
     * 参数: files 要上传的图片列表
     */
    fun upload(
        oss: OSSClient,
        files: List<ImageItem>,
        callback: OSSUploadCallBack
    ) {
        // Only successful uploads add a URL, kept in the same order as files.
        val filesUrl = mutableListOf<String>()
        LogUtils.dTag("测试图片上传","files-size" + files.size)
        for (item in files) {
            LogUtils.dTag("测试图片上传","upload-for")
            // A failing file triggers callback.onFail inside ossUpload and yields null, and the
            // loop goes on with the next file.
            val url = ossUpload(oss, item.path, item.name, callback)
            if (url != null) {
                filesUrl.add(url)
            }
        }
        // onSuccess fires only when every file succeeded. For example, 3 files with 1 failure give
        // 2 URLs, so only onFail is called. An empty list gives 0 == 0, so onSuccess receives an
        // empty list.
        if (filesUrl.size == files.size) {
            callback.onSuccess(filesUrl)
        }
    }

    /**
     * 上传单个文件
     * @param fileUri: 文件的完整路径+文件名
     */
    private fun ossUpload(
        oss: OSSClient,
        fileUri: String,
        fileName: String,
        callback: OSSUploadCallBack
    ): String? {
        LogUtils.dTag("ossUpload", fileUri)
        LogUtils.dTag("fileName", fileName)
        // The extension is taken from the file name. When there is none, "jpg" is used.
        val extension = MimeTypeMap.getFileExtensionFromUrl(fileName)
        val safeExtension =
            if (TextUtils.isEmpty(extension)) "jpg"
            else extension
        // The key has the form android/<current millis>.<extension>, for example
        // android/<millis>.png.
        val objectName = "android/" + System.currentTimeMillis() + "." + safeExtension
        LogUtils.dTag("ossUpload", "objectName=$objectName")
        // This constructor reads fileUri as a local file path to upload.
        val put = PutObjectRequest(
            "example-bucket",
            objectName,
            fileUri
        )
        try {
            // putObject is the synchronous call: it blocks until the object is stored or it
            // throws.
            oss.putObject(put)
            // The URL is built locally by joining the bucket's public host with objectName; it is
            // not read from the response.
            return "https://example-bucket.oss-cn-hangzhou.aliyuncs.com/" + objectName
        } catch (e: ClientException) {
            e.printStackTrace()
            // With several files, onFail can be called once per failed file, before upload decides
            // whether to call onSuccess.
            callback.onFail(e.message)
            Log.d("ossUpload_Client", e.toString())

        } catch (e: ServiceException) {
            callback.onFail(e.message)
            Log.e("ossUpload_RequestId", e.requestId)
            Log.e("ossUpload_ErrorCode", e.errorCode)
            Log.e("ossUpload_HostId", e.hostId)
            Log.e("ossUpload_RawMessage", e.rawMessage)
        }
        // Reached only after one of the caught exceptions.
        return null
    }
}
