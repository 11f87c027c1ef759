package com.seldario.base.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object BrowserUtil {

    // Opens url in the phone's browser
    fun OpenBrowser(url: String, context: Context) {
        // Unlike openQQApp, a url that no app handles throws ActivityNotFoundException to the
        // caller.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // Hands an mqqopensdkapi link to the QQ app; without QQ only a toast shows
    fun openQQApp(url: String, activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            LToastUtils.showShort("请先安装QQ")
        }
    }
}
