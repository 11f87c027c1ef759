// Stand-in for XPopup's CenterPopupView: a BasePopupView sized to its layout, in the middle of the window.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class CenterPopupView(context: Context) : BasePopupView(context) {
    override fun popupLayoutParams() = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
}
