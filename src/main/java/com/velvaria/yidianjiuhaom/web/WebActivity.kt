/*
 * Shows a web page in a WebView and lets that page call into the app through a JavaScript bridge
 * named android. Bridge calls arrive off the main thread and are posted to the WebView's thread.
 * From there they pick and upload images to OSS, download pictures and videos after a storage
 * permission check, preview images, start payment or open another instance of this screen. Results
 * go back to the page by evaluating global JavaScript functions such as uploadImageUrls,
 * vipTradeNo and sendPhoneNumber. One LoadingPop is shared by the upload and download paths, and
 * the OSS key and client are cached after the first upload.
 */
package com.velvaria.yidianjiuhaom.web

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.oss.OSSClient
import com.blankj.rxbus.RxBus
import com.fenrodor.rxpicker.RxPicker
import com.fenrodor.rxpicker.bean.ImageItem
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.seldario.base.util.BrowserUtil
import com.seldario.base.util.JsonUtil
import com.seldario.base.util.LToastUtils
import com.seldario.base.util.LogUtils
import com.velvaria.yidianjiuhaom.BoxApp
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.base.BaseActivity
import com.velvaria.yidianjiuhaom.databinding.ActivityWebBinding
import com.velvaria.yidianjiuhaom.model.OSSKeyData
import com.velvaria.yidianjiuhaom.oss.OSSManager
import com.velvaria.yidianjiuhaom.oss.OSSUploadCallBack
import com.velvaria.yidianjiuhaom.oss.OSSViewModel
import com.velvaria.yidianjiuhaom.rx.RxBusCon
import com.velvaria.yidianjiuhaom.ui.login.Account
import com.velvaria.yidianjiuhaom.ui.order.OrderConfirmActivity
import com.velvaria.yidianjiuhaom.wedgit.CommonTipPop
import com.velvaria.yidianjiuhaom.wedgit.FileUplodConfirmPop
import com.velvaria.yidianjiuhaom.wedgit.GetPermissionPop
import com.velvaria.yidianjiuhaom.wedgit.LoadingPop

import io.reactivex.disposables.Disposable

/**
 * Registered under PATH, which openQQ also uses to open a second instance of this screen with a
 * new url.
 */
@Route(path = WebActivity.PATH)
class WebActivity : BaseActivity<OSSViewModel, ActivityWebBinding>() {
    companion object {
        const val PATH = "/app/home/web"
    }

    private val TAG = "Web-upload"
    /**
     * Holds the picker subscription; it is disposed only after the uploaded URLs have been passed
     * to the page.
     */
    private var disposableImage: Disposable? = null // RxPicker
    /**
     * Built from the first key and reused for every later upload, even if a newer key arrives.
     */
    private var ossClient: OSSClient? = null
    /**
     * Set by the first key response; once it is non-null, getOssKey takes the delayed branch.
     */
    private var ossKeyData: OSSKeyData? = null
    /**
     * Created lazily by showLoading and reused, so upload and download share one loading popup.
     */
    private var mLoading: LoadingPop? = null
    /**
     * Filled from the "url" extra by the generated injector; if the extra is absent, the empty
     * default stays.
     */
    @JvmField
    @Autowired
    var url: String = ""

    @JvmField
    @Autowired
    var title: String = ""

    override fun getViewBinding(): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }

    /**
     * Reads title and url, so both must already be injected from the intent before this runs; the
     * WebView settings and bridge are applied before loadUrl so the first page already has them.
     */
    override fun init() {
        setToolBar(binding.includeTitle.baseToolbar, title)
        initWebViewSet()
        binding.webview.loadUrl(url)
        LogUtils.dTag(TAG, url)

        // Any CLOSE_WEB event finishes this screen, whatever Boolean it carries.
        RxBus.getDefault()
            .subscribe(this, RxBusCon.CLOSE_WEB, object : RxBus.Callback<Boolean>() {
                override fun onEvent(aBoolean: Boolean?) {
                    finish()
                }
            })

    }

    /**
     * Request code that alipay passes to OrderConfirmActivity; onActivityResult matches it to
     * recognise the payment result.
     */
    val payRequestCode: Int = 10008611
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 (Activity.RESULT_FIRST_USER, not RESULT_OK) with data counts; the
        // trade_no extra is then passed to the page's vipTradeNo function.
        if (resultCode == 1 && requestCode == payRequestCode && data != null) {
            val trade_no = data.getStringExtra("trade_no")
            binding.webview.evaluateJavascript("vipTradeNo(\"${trade_no}\")",null)
        }
    }

    private fun initWebViewSet() {
        val webview = binding.webview
        // Remote debugging of the WebView is turned on only for builds whose application flags
        // mark them debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView
                .setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }

        binding.webview.apply {
            // Whole minutes since BoxApp.launchTime, truncated: 299,999 ms gives 4 and keeps the
            // cache, while 300,000 ms gives 5 and clears it. Clearing resets launchTime, so the
            // next clear needs another five minutes.
            val minutesSinceLaunch = ((System.currentTimeMillis() - BoxApp.launchTime) / (1000 * 60)).toInt()
            LogUtils.dTag("测试culTime", minutesSinceLaunch.toString())
            if (minutesSinceLaunch > 4) {
                clearCache(true)
                BoxApp.launchTime = System.currentTimeMillis()
            }

            settings.domStorageEnabled = true     //打开本地缓存提供JS调用
            settings.databaseEnabled = true      //启用数据库
            settings.defaultTextEncodingName = "utf-8"   //支持哪种编码方式

            settings.javaScriptEnabled = true   //是否使用js 如果不信任资源不需要使用

            ////使用自定义:      addJavascriptInterface自定义一个对象，然后js中可以使用该对象，其实就跟android中使用handler是一个道理
            addJavascriptInterface(
                MyJavaScriptInterface(this@WebActivity),
                "android"
            ) //设置js监听的对象"android"，js代码中会用到
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL  //不让页面自动调整，游览器默认方式进行自适应
        }

        webview.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Log.e("测试onConsoleMessage", "onReceivedError")
                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request yields the string "null", which misses the prefix and falls
                // through to the default handling.
                val url = request?.url.toString()
                // Links with this scheme are handed to BrowserUtil.openQQApp, and returning true
                // keeps the WebView from loading them itself.
                if (!TextUtils.isEmpty(url) && url.startsWith("mqqopensdkapi")) {
                    BrowserUtil.openQQApp(url, this@WebActivity)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        webview.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.e("测试onConsoleMessage", consoleMessage!!.message())
                return super.onConsoleMessage(consoleMessage)
            }

            // Each page title replaces the title set from the extra, so the extra shows only until
            // the page reports its own.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                title?.let {
                    binding.includeTitle.textBaseTitle.setText(it)
                }
            }
        }
    }

    /**
     * Takes the comma-separated list the page sends: "a.png,b.png" becomes two URLs, and an empty
     * string downloads nothing.
     */
    private fun savePicToAPP(urls: String) {
        if (TextUtils.isEmpty(urls)) return
        downloadFileMulti(FileDownloadManager.FILE_PICTURE, urls.split(","))
    }

    private fun openGallery() {//多选
        LogUtils.dTag(TAG,"openAppGallery")
        // Lets the user choose 1 to 9 images, with the camera allowed; the upload starts only
        // after confirming in FileUplodConfirmPop, and picker errors are only logged.
        disposableImage = RxPicker.of()
            .single(false)
            .camera(true)
            .limit(1, 9)
            .start(this@WebActivity)
            .subscribe({ result ->

                val list = ArrayList<ImageItem>()
                for (imageItem: ImageItem in result) {
                    list.add(imageItem)
                }
                LogUtils.dTag(TAG,"RxPicker-result-size" + list.size)

                FileUplodConfirmPop(this)
                    .addViewClickListener {
                        getOssKey( list)
                    }
                    .showPop()
            }, { e ->
                LogUtils.dTag(TAG,"RxPicker-error")
            })
    }

    /**
     * Shows the loading popup, then uploads with the cached key or fetches one first. Old
     * observers are removed before observing, so repeated first-time calls do not stack upload
     * callbacks.
     */
    private fun getOssKey(images: List<ImageItem>) {
        showLoading("正在上传")
        if (ossKeyData == null) {
            mViewModel.getOSSKey()
            mViewModel._ossKeyResult.removeObservers(this)
            mViewModel._ossKeyResult.observe(this) {
                ossKeyData = it
                LogUtils.dTag(TAG,"_ossKeyResult")
                startUploadImageToOss(images, it)
            }
        } else {
            // With a cached key, the upload runs after a fixed 1000 ms delay on the WebView's
            // thread.
            binding.webview.postDelayed({
                startUploadImageToOss(images, ossKeyData!!)
            }, 1000)
        }
    }

    private fun startUploadImageToOss(images: List<ImageItem>, ossKeyData: OSSKeyData) {
        if (ossClient == null)  ossClient = OSSManager.getOSSClient(this, ossKeyData)

        LogUtils.dTag(TAG,"startUploadImageToOss")
        // On success the URLs go to the page, and sendImageToH5 also hides the loading popup; on
        // failure the popup is hidden and the message is toasted when there is one.
        OSSManager.upload(ossClient!!, images, object : OSSUploadCallBack {
            override fun onSuccess(result: MutableList<String>) {
                sendImageToH5(result)
            }

            override fun onFail(errMessage: String?) {
                hideLoading()
                errMessage?.let {
                    LToastUtils.showShort(it)
                }
            }
        })
    }

    private fun sendImageToH5(data: List<String>) {
        hideLoading() //结束
        // Gson turns the list into a JSON array literal, so ["u1","u2"] becomes the call
        // uploadImageUrls(["u1","u2"]) in the page.
        val image = JsonUtil.GsonString(data)
        binding.webview.evaluateJavascript("uploadImageUrls(${image})") {
            // Once the page has evaluated the call, the picker subscription is disposed and
            // cleared.
            disposableImage?.dispose()
            disposableImage = null
            LogUtils.dTag(TAG,"上传成功")
        }
    }
    /**
     * 下载单个文件
     */
    private fun downloadFile(fileType: Int, url: String) {
        downloadFileMulti(fileType, arrayListOf(url))
    }
    private fun downloadFileMulti(fileType: Int, url: List<String>) {
        // Without storage permission, GetPermissionPop explains first, and the request starts only
        // from its click. The download begins only if every requested permission is granted;
        // otherwise a tip popup is shown.
        if (!XXPermissions.isGranted(this@WebActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            GetPermissionPop(this@WebActivity)
                .addViewClickListener {
                    XXPermissions.with(this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request { granted, all ->
                            if (all) {
                                startDownload(fileType, url)
                            } else {
                                CommonTipPop(this@WebActivity, "取消权限授予").showPop()
                            }
                        }
                }
                .showPop()
        } else {
            startDownload(fileType, url)
        }
    }

    /**
     * @param fileType  1 视频 2 图片
     * @param urls  链接
     */
    private fun startDownload( fileType: Int, urls: List<String>) {
        // These callbacks drive the shared loading popup: onStart shows it, and OnComplete and
        // OnError hide it; OnSuccess does nothing here.
        FileDownloadManager()
            .start(
                this@WebActivity, fileType, urls,
                object : FileDownloadManager.OnDownloadStatusListener {
                    override fun OnError() {
                        hideLoading()
                        LToastUtils.showShort( "下载错误请重试")
                    }

                    override fun OnComplete() {
                        LToastUtils.showShort( "文件已保存至相册")
                        hideLoading()
                    }

                    override fun onStart() {
                        showLoading( "下载中")
                    }

                    override fun OnSuccess() {
                    }
                },

            )
    }

    /**
     * JavascriptInterface methods are called on a WebView background thread, so each method here
     * posts its work to the WebView's UI thread before touching views or the activity.
     */
    inner class MyJavaScriptInterface(context: Context) {
        @JavascriptInterface
        fun saveVideo(fileUrl: String) { // file.mp4
            binding.webview.post {
                downloadFile( FileDownloadManager.FILE_VIDEO, fileUrl)
            }
        }

        @JavascriptInterface
        fun openAppGallery() {
            // Logs the thread name before and after the post, which shows the switch to the main
            // thread.
            LogUtils.dTag(TAG,"openGallery-threadName=${Thread.currentThread().name}")
            binding.webview.post {
                LogUtils.dTag(TAG,"openGallery-post-threadName=${Thread.currentThread().name}")
                openGallery()
            }
         }

        @JavascriptInterface
        fun getPhoneNumber() {
            // The WebView's current url is read on its UI thread, which is why the host check sits
            // inside the post.
            binding.webview.post {
                // Only a page on the host this screen was opened with gets the number.
                if (Uri.parse(binding.webview.url.orEmpty()).host == Uri.parse(url).host) {
                    binding.webview.evaluateJavascript("sendPhoneNumber(\"${Account.getPhone()}\")",null)
                }
            }
        }

        @JavascriptInterface
        fun openQQ(url: String) {
            // The parameter url shadows the activity's url, so the new screen opens the
            // page-supplied url with an empty title, which onReceivedTitle later fills in.
            binding.webview.post {
                ARouter.getInstance()
                    .build(PATH)
                    .withString("title", "")
                    .withString("url", url)
                    .navigation()
            }
        }

        @JavascriptInterface
        fun savePicture(urls: String) { // pic1.png
            LogUtils.dTag(TAG,"图片保存Url:" + urls)
            binding.webview.post {
                savePicToAPP(urls)
            }
        }
        @JavascriptInterface
        fun playVideo(url: String) {
            binding.webview.post {
                VideoViewPop(url,this@WebActivity).showPop()
            }
        }

        @JavascriptInterface
        fun alipay(id: String) {
            // Opens OrderConfirmActivity for a result, with the id as data and FORM set to 1; the
            // answer returns through onActivityResult under payRequestCode.
            binding.webview.post {
                ARouter.getInstance()
                    .build(OrderConfirmActivity.PATH)
                    .withString("data",id)
                    .withInt("FORM",1)
                    .navigation(this@WebActivity,payRequestCode)
            }
        }

        @JavascriptInterface
        fun browsePicture(urls: String) {
            binding.webview.post {
                // "a.jpg,b.jpg" becomes two pages in a viewer that is destroyed on dismiss and
                // hides its save button.
                val listPic = urls.split(",")
                XPopup.Builder(this@WebActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        ImageViewerPopupView(this@WebActivity).apply {
                            setXPopupImageLoader(SmartGlideImageLoader())
                            setImageUrls(listPic)
                            setPlaceholderColor(resources.getColor(R.color.black)) //原图加载中的占位图背景颜色
                            setBgColor(resources.getColor(R.color.black))
                            isShowSaveButton(false)
                            isShowPlaceholder(true)
                        }
                    )
                    .show()
            }
        }
    }

    /**
     * Sets the tip on each call, so the single popup reads "正在上传" during upload and "下载中" during
     * download.
     */
    private fun showLoading(tip: String) {
        if (mLoading == null) mLoading = LoadingPop(this)

        mLoading?.setTipStr(tip)?.showPop()

        LogUtils.dTag(TAG,"showLoading-show")
        LogUtils.dTag(TAG, "线程名称==" + Thread.currentThread().name)
    }

    /**
     * Does nothing if no loading popup has been created yet.
     */
    private fun hideLoading() {
        mLoading?.dismiss()

        LogUtils.dTag(TAG,"showLoading-hide")
        LogUtils.dTag(TAG, "线程名称==" + Thread.currentThread().name)
    }

}
