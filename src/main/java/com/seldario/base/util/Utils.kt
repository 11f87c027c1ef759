package com.seldario.base.util

import android.app.Application

object Utils {

    // utilcode keeps the application for every util that hands on to it
    fun init(app: Application) {
        com.blankj.utilcode.util.Utils.init(app)
    }
}
