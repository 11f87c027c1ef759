// Stand-in for XPopup's SimpleCallback: an XPopupCallback that does nothing, to override in part.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

open class SimpleCallback : XPopupCallback {
    override fun onCreated(popupView: BasePopupView) {}
    override fun beforeShow(popupView: BasePopupView) {}
    override fun onShow(popupView: BasePopupView) {}
    override fun onDismiss(popupView: BasePopupView) {}
    override fun beforeDismiss(popupView: BasePopupView) {}
    override fun onBackPressed(popupView: BasePopupView): Boolean = false
    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {}
    override fun onClickOutside(popupView: BasePopupView) {}
    override fun onDrag(popupView: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {}
}
