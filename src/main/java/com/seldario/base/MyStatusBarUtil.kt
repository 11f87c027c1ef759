package com.seldario.base

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.BarUtils

/**
 * Status bar helpers for pages that draw their content under a transparent status bar.
 */
object MyStatusBarUtil {

    // Transparent status bar with dark icons; the page draws under it
    fun darkMode(activity: Activity) {
        BarUtils.transparentStatusBar(activity)
        BarUtils.setStatusBarLightMode(activity, true)
    }

    /**
     * Moves a bar's content below the transparent status bar: its top padding, and a fixed
     * height, grow by the status bar's height.
     */
    fun setPaddingSmart(activity: Activity, view: View) {
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val lp = view.layoutParams
        // Only a fixed positive height grows; MATCH_PARENT and WRAP_CONTENT are negative
        // constants, and a wrapping bar takes in the new padding by itself.
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight
        }
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
    }
}
