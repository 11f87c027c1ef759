/*
 * Shows a centered confirm/cancel popup built from layout_pop_permission. showPop wraps it in an
 * XPopup that ignores back presses and outside taps, so only its two buttons can close it. Cancel
 * just dismisses. Ok first passes the click to the listener from addViewClickListener, which
 * returns this for chaining, and then dismisses.
 */
package com.velvaria.yidianjiuhaom.wedgit

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.velvaria.yidianjiuhaom.R

class GetPermissionPop(context: Context) : CenterPopupView(context) {
    private var mViewClickListener: View.OnClickListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.layout_pop_permission
    }


    fun addViewClickListener(listener: View.OnClickListener):GetPermissionPop{
        mViewClickListener = listener
        return this
    }
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            mViewClickListener?.onClick(it)
            dismiss()
        }
    }

    fun showPop(){
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(this)
            .show()
    }
}
