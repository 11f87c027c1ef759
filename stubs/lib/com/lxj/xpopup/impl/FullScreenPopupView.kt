// Stand-in for XPopup's FullScreenPopupView: a BasePopupView filling the window.
package com.lxj.xpopup.impl

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

open class FullScreenPopupView(context: Context) : BasePopupView(context)
