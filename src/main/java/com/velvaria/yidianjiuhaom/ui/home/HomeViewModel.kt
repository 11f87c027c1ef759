/*
 * Loads the home screen's two data sources into public LiveData that HomeFragment observes. Each
 * request is handed to BaseViewModel.launchNoFormat together with the LiveData that receives its
 * result.
 */
package com.velvaria.yidianjiuhaom.ui.home

import androidx.lifecycle.MutableLiveData
import com.seldario.base.util.AppUtils
import com.velvaria.yidianjiuhaom.api.ApiService
import com.velvaria.yidianjiuhaom.api.HttpUtil
import com.velvaria.yidianjiuhaom.base.BaseViewModel
import com.velvaria.yidianjiuhaom.model.BoxAppBaseData
import com.velvaria.yidianjiuhaom.model.BoxGoodList

class HomeViewModel : BaseViewModel() {

    /**
     * The service is looked up on the first request.
     */
    private val http : ApiService by lazy { HttpUtil.instance.service }

    val _mGoodList = MutableLiveData<BoxGoodList>()
    //首页数据源
    val _homeModel = MutableLiveData<BoxAppBaseData>()


    fun getGoodsList() {
        launchNoFormat({
            http.getBoxGoodsList()
        },_mGoodList)
    }

    fun getHomeData(){
        launchNoFormat({
            // The version name goes into the path, so each app version fetches its own config
            // JSON.
            val url = String.format("https://h5.boxshop.example/box/config/android/%s.json",AppUtils.getAppVersionName())
            http.getHomeData(url)
        }, _homeModel)
    }
}
