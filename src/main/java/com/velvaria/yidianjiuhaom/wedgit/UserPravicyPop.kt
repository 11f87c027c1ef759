/*
 * Shows a centered consent popup whose text links to the user agreement and privacy policy pages;
 * only its agree or quit button can close it. initPopupContent wires both buttons and then builds
 * the text. Tapping a link opens UserAgreementActivity through ARouter, passing a title and a url.
 * The caller learns the user's choice through the ClickCallBack given to addCallBack.
 */
package com.velvaria.yidianjiuhaom.wedgit

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.seldario.base.sp.IdentSPUtil
import com.seldario.base.util.SpanUtils
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.web.UserAgreementActivity

class UserPravicyPop(context: Context) : CenterPopupView(context) {

    private lateinit var tvContent: TextView
    /**
     * Optional: if no callback was added, the buttons only dismiss the popup, though agree still
     * saves the consent.
     */
    private var callBack: ClickCallBack? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_user_pravicy
    }

    fun addCallBack(callBack: ClickCallBack): UserPravicyPop {
        this.callBack = callBack
        return this
    }

    override fun initPopupContent() {
        super.initPopupContent()
        tvContent = findViewById<TextView>(R.id.tv_content)
        findViewById<TextView>(R.id.btn_agree).setOnClickListener {

            // Consent is saved before onAccept runs, so the callback already sees the stored flag.
            IdentSPUtil.setIsAgreeProtocol(true)
            callBack?.onAccept()
            dismiss()
        }
        findViewById<TextView>(R.id.btn_quite).setOnClickListener {
            // Refusing stores nothing, so the stored agreement flag is left as it was.
            callBack?.onRefuse()
            dismiss()
        }
        // Must come after the tvContent assignment above, because setContent reads that lateinit
        // field and would throw if it were unset.
        setContent()
    }

    fun setContent() {
        val userXieYi = SpannableString("《用户协议》")
        val yingsXieYi = SpannableString("《隐私协议》")

        // Each span covers the whole bracketed title, so a tap anywhere on it opens the page.
        userXieYi.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startWeb("用户协议", "http://h5.app.example/h5/xieyi")
            }
        },0,userXieYi.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        yingsXieYi.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startWeb("隐私政策", "http://h5.app.example/h5/yinsi")
            }
        },0,userXieYi.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val sp = SpanUtils().append("欢迎您使用九号盒子！请阅读并确认九号盒子")
                .append(userXieYi).setForegroundColor(context.resources.getColor(R.color.font_blue))
                .append("和")
                .append(yingsXieYi).setForegroundColor(context.resources.getColor(R.color.font_blue))
                .append("，我们将按照政策内容使用和\n保护您的信息。").create()
        // Without LinkMovementMethod, the TextView does not pass taps on to the ClickableSpans.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = sp
    }

    fun showPop() {
        XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(this)
                .show()
    }

    interface ClickCallBack {
        fun onAccept()
        fun onRefuse()
    }

     fun startWeb(title: String, url: String) {
        ARouter.getInstance().build(UserAgreementActivity.PATH)
                .withString("title", title)
                .withString("url", url)
                .navigation()
    }


}
