/*
 * Shows a shadowless centered loading popup with a tip text; a tap outside can close it, but the
 * back key cannot. showPop builds the XPopup once and keeps the result, so later calls reshow the
 * same popup instead of building another.
 */
package com.velvaria.yidianjiuhaom.wedgit

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.velvaria.yidianjiuhaom.R

class LoadingPop(context: Context) : CenterPopupView(context) {

    private var show: BasePopupView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_pop_loding
    }

    /**
     * Default tip text. setTipStr only has an effect if it is called before init copies the text
     * into tv_text.
     */
    private var mTipStr: String = "下载中"

    override fun initPopupContent() {
        super.initPopupContent()
    }

    override fun init() {
        super.init()
        findViewById<TextView>(R.id.tv_text).text = mTipStr
    }

    fun setTipStr(str: String): LoadingPop {
        this.mTipStr = str
        return this
    }

    fun showPop() {
        if (show != null) {
            show?.show()
        } else {
            show = XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .hasShadowBg(false)
                .asCustom(this)
                .show()
        }
    }
}
