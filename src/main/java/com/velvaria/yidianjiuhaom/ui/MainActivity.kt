/*
 * Hosts the app's bottom-navigation shell. init binds the BottomNavigationView to the nav host's
 * controller and subscribes to the CLOSE_WEB RxBus tag. That event only sets a flag. onRestart
 * reads the flag and, if the user-center tab is current, navigates up after a delay, then always
 * clears the flag.
 */
package com.velvaria.yidianjiuhaom.ui

import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.blankj.rxbus.RxBus
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.base.BaseActivity
import com.velvaria.yidianjiuhaom.base.BaseViewModel
import com.velvaria.yidianjiuhaom.databinding.ActivityMainBinding
import com.velvaria.yidianjiuhaom.rx.RxBusCon

class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    /**
     * Set by the CLOSE_WEB event and reset at the end of every onRestart, so one event causes at
     * most one navigate-up.
     */
    private var isShowIndex = false

    companion object {
        const val PATH = "/app/home/main"
    }

    private lateinit var navController: NavController
    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun init() {
        // 初始化导航控制器
        val navView: BottomNavigationView = binding.navView

        // clearToast pairs the i-th menu child with ids[i], so this list must follow the menu's
        // item order.
        clearToast(navView, mutableListOf(R.id.navigation_home, R.id.navigation_usercenter))
        // A null tint list keeps each menu icon's own colors instead of the default tint.
        navView.itemIconTintList = null
        navController = findNavController(R.id.nav_host_fragment_activity_main)

        // 绑定底部导航栏与导航控制器
        navView.setupWithNavController(navController)
        RxBus.getDefault().subscribe(this,
            RxBusCon.CLOSE_WEB,
            object : RxBus.Callback<Boolean>() {
                override fun onEvent(t: Boolean) {
                    isShowIndex = true
                }
            })
    }


    override fun onRestart() {
        super.onRestart()
        if (isShowIndex) {

            // Runs 200 ms after the restart and navigates up only when the current destination is
            // the user-center tab.
            binding.navView.postDelayed({
                val curFrg = navController.currentDestination
                if (curFrg != null){
                    if (curFrg.id == R.id.navigation_usercenter){
                        navController.navigateUp()
                    }
                }
            },200)

        }
        isShowIndex = false
    }

    // 清除导航栏条目的长按提示
    private fun clearToast(bv: BottomNavigationView, ids: MutableList<Int>) {
        for (i in 0 until ids.size) {
            (bv.getChildAt(0) as ViewGroup).getChildAt(i).findViewById<View>(ids[i]).setOnLongClickListener { true }
        }
    }

}
