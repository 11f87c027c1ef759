/*
 * Shows a short tip text in a centered popup without a dimmed background and dismisses it 1.5
 * seconds after each show. showPop builds the XPopup on the first call and reuses the stored
 * BasePopupView on later calls. Each dismiss is forwarded to an optional SimplePopUpCallBack.
 */
package com.velvaria.yidianjiuhaom.wedgit

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.velvaria.yidianjiuhaom.R

/**
 * Short tip with no shadow that closes itself 1.5 seconds after each show.
 */
class CommonTipPop(context: Context, tip: String) : CenterPopupView(context) {
    private var mSimplePopUpCallBack: SimplePopUpCallBack? = null

    //提示文字
    var mTip = ""
    override fun getImplLayoutId(): Int {
        return R.layout.layout_toast_pop
    }

    init {
        mTip = tip
    }


    override fun init() {
        super.init()
        findViewById<TextView>(R.id.tvTip).text = mTip

            // The delayed dismiss is posted on every show.
            findViewById<TextView>(R.id.tvTip).postDelayed({
                dismiss()
            },1500)
    }

    /**
     * 事件回调
     */
    fun addPopCallBack(callBack: SimplePopUpCallBack): CommonTipPop {
        // The field is read only when the popup dismisses, so the callback can be added before or
        // after showPop.
        mSimplePopUpCallBack = callBack
        return this
    }

    /**
     * Holds the popup built by the first showPop; while it is non-null, later calls skip the
     * builder and its settings.
     */
    var show: BasePopupView? = null

    /**
     * 显示View
     */
    fun showPop() {
        if (show != null) {
            show?.show()
        } else {
            show = XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .setPopupCallback(object : XPopupCallback {
                    override fun onCreated(popupView: BasePopupView) {}
                    override fun beforeShow(popupView: BasePopupView) {}
                    override fun onShow(popupView: BasePopupView) {}
                    override fun onDismiss(popupView: BasePopupView) {
                        // Fires for every dismiss, including the automatic one after 1.5 seconds.
                        mSimplePopUpCallBack?.onDismiss()
                    }

                    override fun beforeDismiss(popupView: BasePopupView) {}
                    override fun onBackPressed(popupView: BasePopupView): Boolean {
                        return true
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {}
                    override fun onClickOutside(popupView: BasePopupView) {}
                    override fun onDrag(
                        popupView: BasePopupView,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {
                    }
                })
                .asCustom(this).show()
        }
    }
}
