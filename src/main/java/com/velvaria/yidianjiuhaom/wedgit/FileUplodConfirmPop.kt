/*
 * Asks the user to confirm an upload and runs the given click listener only when they press OK.
 * The OK button records the choice in isConfirm before dismissing. The dismiss callback set in
 * showPop checks that flag, so the listener fires after the popup has closed.
 */
package com.velvaria.yidianjiuhaom.wedgit

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.velvaria.yidianjiuhaom.R

class FileUplodConfirmPop(context: Context) : CenterPopupView(context) {

    private var mViewClickListener: View.OnClickListener? = null
    private var isConfirm: Boolean = false

    override fun getImplLayoutId(): Int {
        return R.layout.layout_pop_permission
    }

    fun addViewClickListener(listener: View.OnClickListener): FileUplodConfirmPop {
        mViewClickListener = listener
        return this
    }

    override fun init() {
        super.init()
        // Resetting the flag here keeps an earlier confirm from carrying over if the same popup is
        // shown again and then cancelled.
        isConfirm = false
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.text_title).text = "是否确认上传?"
        // The content line of this layout is hidden, leaving only the title question.
        findViewById<TextView>(R.id.text_content).visibility = View.GONE
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            isConfirm = true
            //点击确定
            dismiss()
        }
    }

    /**
     * 显示View
     */
    fun showPop() {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    if (isConfirm) {
                        // The listener receives a null view, so it must not rely on its argument.
                        mViewClickListener?.onClick(null)
                    }
                }
            })
            .asCustom(this).show()
    }


}
