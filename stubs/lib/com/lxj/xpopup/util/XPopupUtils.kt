// Stand-in for XPopup's XPopupUtils: the app window's width.
package com.lxj.xpopup.util

import android.content.Context

object XPopupUtils {
    @JvmStatic
    fun getAppWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
