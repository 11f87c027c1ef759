// Stand-in for XPopup's entry: the Builder holds how a popup shows and closes; asCustom hands it to the popup.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

object XPopup {
    class Builder(context: Context) {
        internal var dismissOnBackPressed = true
        internal var dismissOnTouchOutside = true
        internal var hasShadowBg = true
        internal var autoOpenSoftInput = false
        internal var autoFocusEditText = true
        internal var isDestroyOnDismiss = false
        internal var callback: XPopupCallback? = null

        fun dismissOnBackPressed(value: Boolean) = apply { dismissOnBackPressed = value }
        fun dismissOnTouchOutside(value: Boolean) = apply { dismissOnTouchOutside = value }
        fun hasShadowBg(value: Boolean) = apply { hasShadowBg = value }
        fun autoOpenSoftInput(value: Boolean) = apply { autoOpenSoftInput = value }
        fun autoFocusEditText(value: Boolean) = apply { autoFocusEditText = value }
        fun isDestroyOnDismiss(value: Boolean) = apply { isDestroyOnDismiss = value }
        fun setPopupCallback(callback: XPopupCallback) = apply { this.callback = callback }

        fun asCustom(popup: BasePopupView): BasePopupView {
            popup.builder = this
            return popup
        }
    }
}
