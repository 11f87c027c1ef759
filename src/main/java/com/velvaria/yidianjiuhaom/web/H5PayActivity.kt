/*
 * Shows a payment page in a WebView and hands payment links to the Alipay SDK. init configures the
 * WebView, shows a loading popup and loads mUrl, which ARouter injects from the "url" extra, and
 * onPageFinished hides the popup. MyWebViewClient opens links that are not http through an
 * external VIEW intent and offers http links to PayTask's interceptor. That interceptor finishes
 * the activity with RESULT_OK once it returns a result. Back also finishes with RESULT_OK, so the
 * caller gets the same result code on both paths.
 */
package com.velvaria.yidianjiuhaom.web

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.seldario.base.util.LToastUtils
import com.seldario.base.util.LogUtils
import com.velvaria.yidianjiuhaom.base.BaseActivity
import com.velvaria.yidianjiuhaom.base.BaseViewModel
import com.velvaria.yidianjiuhaom.databinding.ActivityH5PayBinding
import com.velvaria.yidianjiuhaom.wedgit.LoadingPop

@Route(path = H5PayActivity.PATH)
class H5PayActivity : BaseActivity<BaseViewModel, ActivityH5PayBinding>() {

    @JvmField
    @Autowired(name = "url")
    var mUrl = ""

    companion object {
        const val PATH = "/app/home/web/pay"
    }

    private var mLoading: LoadingPop? = null

    override fun init() {
        initWebViewSet()

        showLoading("等待支付...")

        // Loaded after initWebViewSet so the first page already uses these settings and
        // MyWebViewClient.
        binding.webview.loadUrl(mUrl)
    }

    /* 初始化webviews设置 */
    private fun initWebViewSet() {
        val webView: WebView = binding.webview
        webView.settings.defaultTextEncodingName = "utf-8"
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is turned on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true

        CookieManager.getInstance().setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are accepted for this WebView only, and only on API 21 and up.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
        webView.settings.domStorageEnabled = true
        webView.setVerticalScrollbarOverlay(true)
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // Given this activity so it can start external intents and finish itself.
        webView.webViewClient = MyWebViewClient(this)
        webView.webChromeClient = WebChromeClient()

    }

    override fun getViewBinding(): ActivityH5PayBinding = ActivityH5PayBinding.inflate(layoutInflater)

    inner class MyWebViewClient(var h5Activity: H5PayActivity) : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            LogUtils.dTag("H5AliPayActivity", "shouldOverrideUrlLoading:$url")
            //非http链接，按Schema跳转
            if (!url.startsWith("http") && !url.startsWith("https")) {
                try {
                    //Open Schema Intent
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Clearing component and selector makes the intent resolve only by action,
                    // category and data.
                    intent.component = null
                    intent.selector = null
                    h5Activity.startActivity(intent)
                } catch (e: Exception) {
                    // startActivity throws when no app handles the scheme, and the toast asks the
                    // user to install Alipay.
                    LToastUtils.showShort("请下载安装支付宝")
                    //No Alipay app installed
                }
            } else {
                //http链接交给支付宝拦截
                val alipay = PayTask(h5Activity)
                // Returns whether the SDK took over this URL; the callback runs once a payment
                // result is available.
                val isIntercepted = alipay.payInterceptorWithUrl(url, true) { result ->
                    //支付结果返回
                    //结束当前Activity
                    h5Activity.setResult(Activity.RESULT_OK)
                    h5Activity.finish()

                    LogUtils.dTag("H5AliPayActivity", "payInterceptorWithUrl")
                    // The return URL is loaded through runOnUiThread because WebView calls must
                    // run on the UI thread.
                    val ret = result.returnUrl
                    if (!TextUtils.isEmpty(ret)) {
                        //支付结束返回的Url
                        h5Activity.runOnUiThread { view.loadUrl(ret) }
                    }
                }
                if (!isIntercepted) {
                    LogUtils.dTag("H5AliPayActivity", "isIntercepted")
                    // The SDK did not take the URL, so this WebView loads it as a normal page.
                    view.loadUrl(url)
                }
            }
            // Returning true stops the WebView's own navigation; every load goes through an
            // explicit loadUrl above.
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Runs for every page, while the popup is shown only once in init.
            hideLoading()
        }
    }

    override fun onBackPressed() {
        // Back ends the activity with RESULT_OK instead of stepping back through WebView history.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != binding.webview) {
            // Child views are removed before destroy, and any Throwable from destroy is caught and
            // printed.
            binding.webview.removeAllViews()
            try {
                binding.webview.destroy()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.dTag("H5AliPayActivity", "onResume")
    }

    private fun showLoading(tip: String) {
        // The popup is created once and then reused for later calls.
        if (mLoading ==null) {
            mLoading = LoadingPop(this)
        }
        mLoading?.setTipStr(tip)?.showPop()
    }

    private fun hideLoading() {
        mLoading?.dismiss()
    }
}
