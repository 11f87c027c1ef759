/*
 * Shows the user's orders as five pages of OrderFragment, one per order state, behind a TabLayout
 * whose tabs use a custom text view. The type extra, injected through ARouter, picks the page that
 * opens first. init builds the pager, links the tabs, selects the start page and styles the tabs
 * by hand. Only later selection changes go through the listener, which bolds and enlarges the
 * selected label and shrinks the one that was left.
 */
package com.velvaria.yidianjiuhaom.ui.order

import android.graphics.Typeface
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.base.BaseActivity
import com.velvaria.yidianjiuhaom.base.BaseViewModel
import com.velvaria.yidianjiuhaom.base.ViewPagerAdapter
import com.velvaria.yidianjiuhaom.databinding.ActivityOrderBinding
import com.velvaria.yidianjiuhaom.wedgit.function.FunctionConstant

@Route(path = OrderActivity.PATH)
class OrderActivity: BaseActivity<BaseViewModel, ActivityOrderBinding>() {


    companion object{
       const val PATH = "/app/order/orderCenter"
    }

    @JvmField
    @Autowired
    var type = 0

    override fun getViewBinding(): ActivityOrderBinding {
        return ActivityOrderBinding.inflate(layoutInflater)
    }

    override fun init() {

        setToolBar(binding.includeTitle.baseToolbar, "我的订单")
        val adapter = ViewPagerAdapter(supportFragmentManager, getFragments(), getTabTitle())
        binding.viewpager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // Values 1 to 4 open the page with that index, e.g. type 2 opens 待发货; anything else,
        // including the default 0, opens 全部.
        when (type) {
            1 -> binding.viewpager.setCurrentItem(1)
            2 -> binding.viewpager.setCurrentItem(2)
            3 -> binding.viewpager.setCurrentItem(3)
            4 -> binding.viewpager.setCurrentItem(4)
            else -> binding.viewpager.setCurrentItem(0)
        }

        // Runs after setupWithViewPager, which rebuilds the tabs, so the custom views survive. It
        // also runs after setCurrentItem, so the start tab is the one made bold. The listener is
        // added later and does not see this first selection.
        getTabTitle().forEachIndexed { index, value ->
            val tab = binding.tabLayout.getTabAt(index)
            tab?.let {
                it.setCustomView(R.layout.order_tab)
                (it.customView as TextView).text = value
                if (index == binding.viewpager.currentItem){
                    (it.customView as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    (it.customView as TextView).textSize = 16.3f
                }
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null || tab.customView == null)  return
                if (tab.customView is TextView){
                    (tab.customView as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    (tab.customView as TextView).textSize = 16.3f
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null || tab.customView == null)  return
                if (tab.customView is TextView){
                    (tab.customView as TextView).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    (tab.customView as TextView).textSize = 13.3f
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

    }

    /**
     * The order must match getTabTitle, since index n of both lists is the same page.
     */
    private fun getFragments(): MutableList<Fragment>{
        return mutableListOf(OrderFragment(FunctionConstant.ORDER_ALL),OrderFragment(FunctionConstant.ORDER_UN_PAYMENT), OrderFragment(FunctionConstant.ORDER_UN_SEND_GOODS),OrderFragment(FunctionConstant.ORDER_SEND_GOODS),OrderFragment(FunctionConstant.ORDER_DONE))
    }

    private fun getTabTitle(): MutableList<String>{
        return mutableListOf("全部", "待付款","待发货","已发货","已完成")
    }
}
