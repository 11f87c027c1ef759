/*
 * Asks the user for a box code in a centered popup and passes any non-empty entry to a listener.
 * The caller builds the popup, registers an AppFunctionClickListener through the chaining
 * addAppFunctionClickListener, and then calls showPop. Pressing confirm reads the input. If the
 * input is empty, a tip popup is shown; otherwise onCheckBoxCode is called and the popup closes.
 */
package com.velvaria.yidianjiuhaom.ui.usercenter

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.wedgit.CommonTipPop

class BoxCodePop(context: Context) : CenterPopupView(context) {
    private var mAppFunctionClickListener: AppFunctionClickListener? = null

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<ImageView>(R.id.pop_close).setOnClickListener { dismiss() }

        findViewById<TextView>(R.id.btn_confirm).let {
            it.setOnClickListener {
                val boxCode = findViewById<EditText>(R.id.code_input).text.toString()
                // Only the empty string is rejected; input made up of just spaces is not trimmed
                // and is passed on.
                if (TextUtils.isEmpty(boxCode)) {
                    CommonTipPop(context, "盒子码不能为空").showPop()
                } else {
                    // If no listener was added, the code is dropped but the popup still closes.
                    mAppFunctionClickListener?.onCheckBoxCode(boxCode)
                    dismiss()
                }
            }
        }
    }

    fun showPop() {
        // Back presses and outside taps cannot close it, and the keyboard neither opens nor
        // focuses the field on its own, so the user has to tap the input.
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int =
        R.layout.layout_box_code

    override fun getMaxWidth(): Int =
        (XPopupUtils.getAppWidth(this.context) * 0.8f).toInt()

    /**
     * Returns this so the call can sit in a chain that ends with showPop.
     */
    fun addAppFunctionClickListener(listener: AppFunctionClickListener): BoxCodePop {
        this.mAppFunctionClickListener = listener
        return this
    }

    interface AppFunctionClickListener {
        fun onCheckBoxCode(code: String)
    }
}
