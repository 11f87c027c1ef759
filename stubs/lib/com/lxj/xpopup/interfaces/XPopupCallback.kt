// Stand-in for XPopup's XPopupCallback: what a popup tells about its life, in the order of these methods.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

interface XPopupCallback {
    fun onCreated(popupView: BasePopupView)
    fun beforeShow(popupView: BasePopupView)
    fun onShow(popupView: BasePopupView)
    fun onDismiss(popupView: BasePopupView)
    fun beforeDismiss(popupView: BasePopupView)

    /** True: the back press is handled here and the popup stays. */
    fun onBackPressed(popupView: BasePopupView): Boolean
    fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int)
    fun onClickOutside(popupView: BasePopupView)
    fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean)
}
