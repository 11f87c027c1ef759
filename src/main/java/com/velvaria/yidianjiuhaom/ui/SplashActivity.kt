/*
 * Shows the splash layout and gates entry on the stored protocol-agreement flag. If the flag is
 * set, startMain runs at once. Otherwise a UserPravicyPop is shown: accepting calls startMain and
 * refusing finishes the activity. startMain routes to MainActivity.PATH through ARouter and closes
 * the splash once the route arrives.
 */
package com.velvaria.yidianjiuhaom.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.seldario.base.sp.IdentSPUtil
import com.velvaria.yidianjiuhaom.databinding.ActivitySplashBinding
import com.velvaria.yidianjiuhaom.wedgit.UserPravicyPop

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    private  lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (IdentSPUtil.getIsAgreeProtocol()){
            startMain()
        } else {
            UserPravicyPop(this).addCallBack(object : UserPravicyPop.ClickCallBack {
                override fun onAccept() {
                    startMain()
                }

                override fun onRefuse() {
                    finish()
                }
            }).showPop()
        }

    }

    private fun startMain(){

        // Posted on the container with a 1000 ms delay, so the splash stays up for at least one
        // second before routing.
        binding.container.postDelayed({
            ARouter.getInstance().build(MainActivity.PATH).navigation(this, object : NavigationCallback {
                override fun onFound(postcard: Postcard) {
                }

                override fun onLost(postcard: Postcard) {
                }

                // The splash is finished only here. If the route is lost or interrupted, those
                // callbacks do nothing and the splash stays open.
                override fun onArrival(postcard: Postcard) {
                    finish()
                }

                override fun onInterrupt(postcard: Postcard) {
                }

            })
        },1000)
    }

}
