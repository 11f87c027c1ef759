/*
 * Base Application that, on create, first initializes Utils with itself and then calls initApp, an
 * empty hook for subclasses to override.
 */
package com.seldario.base.common

import android.app.Application

import com.seldario.base.util.Utils

open class BaseApplication: Application(){

    companion object{
        lateinit var instance: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        initApp()
    }
    protected open fun initApp(){ }
}
