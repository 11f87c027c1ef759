/*
 * Shows a web page in a WebView, taking its address and toolbar title from the ARouter-autowired
 * url and title fields. init sets the toolbar, configures the WebView and only then loads url, so
 * JavaScript, DOM storage and both clients are in place for the first page load. Load errors and
 * JavaScript console messages are only written to the error log.
 */
package com.velvaria.yidianjiuhaom.web

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvaria.yidianjiuhaom.base.BaseActivity
import com.velvaria.yidianjiuhaom.databinding.ActivityWebBinding
import com.velvaria.yidianjiuhaom.oss.OSSViewModel

@Route(path = UserAgreementActivity.PATH)
class UserAgreementActivity :BaseActivity<OSSViewModel,ActivityWebBinding>(){

    @JvmField
    @Autowired
    var url:String=""

    @JvmField
    @Autowired
    var title:String=""

    companion object{
        const val PATH ="/app/home/userAgreement"
    }
    override fun getViewBinding(): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }

    override fun init() {
        setToolBar(binding.includeTitle.baseToolbar, title)
        initWebViewSet()
        binding.webview.loadUrl(url)
    }

    private fun initWebViewSet(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging is enabled only when the app is built debuggable, and the setting
            // applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
        binding.webview.apply {
            val webSettings = settings
            //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
            webSettings.domStorageEnabled = true
            webSettings.databaseEnabled = true
            webSettings.defaultTextEncodingName = "utf-8"
            webSettings.javaScriptEnabled = true
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
            this.webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError?) {
                    //接收web错误信息
                    Log.e("测试onConsoleMessage", "onReceivedError")
                    // Calling super after logging keeps WebViewClient's default error handling.
                    super.onReceivedError(view, request, error)
                }
            }
            this.webChromeClient = object : WebChromeClient(){
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    Log.e("测试onConsoleMessage", consoleMessage!!.message())
                    // Returning super's result leaves the default console-message handling in
                    // place.
                    return super.onConsoleMessage(consoleMessage)
                }
            }

        }
    }

}
