/*
 * Walks the My tab as a logged-in user. Each test starts MainActivity, switches to the user centre
 * and waits until the masked phone and the rules text show. Grid items are found by their visible
 * title and clicked through their RecyclerView item view. Where a tap leads is judged from the
 * next started intent's class plus its title, url and type extras, without building that screen.
 * Before each test BoxApp.isShowActivities is set to false, and ClickUtil's last tap time is reset
 * before every grid tap.
 */
package com.velvaria.yidianjiuhaom

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.rxbus.RxBus
import com.seldario.base.util.ClickUtil
import com.velvaria.yidianjiuhaom.rx.RxBusCon
import com.velvaria.yidianjiuhaom.ui.MainActivity
import com.velvaria.yidianjiuhaom.ui.address.AddressFactoryActivity
import com.velvaria.yidianjiuhaom.ui.login.Account
import com.velvaria.yidianjiuhaom.ui.order.OrderActivity
import com.velvaria.yidianjiuhaom.ui.usercenter.AboutBox9Activity
import com.velvaria.yidianjiuhaom.web.UserAgreementActivity
import com.velvaria.yidianjiuhaom.web.WebActivity
import com.velvaria.yidianjiuhaom.wedgit.function.FunctionConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class UserCenterJobsTest {

    @Before
    fun loggedIn() {
        Account.setLogin("13800000000")
        BoxApp.isShowActivities = false
    }

    /** Starts the app's main screen and opens My, filled from the server (user and home data). */
    private fun openMy() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Lets the main screen run for 2 s before switching tabs.
        Phone.waitFor(2) { null }
        Phone.tap(R.id.navigation_usercenter)
        // Waits for up to 10 s for both the masked phone from user info and the rules text from
        // the home data.
        Phone.waitFor(10) { if (Phone.shows("138****0000") && Phone.shows("抽盒规则")) true else null }
    }

    /** Taps the grid item (AppFunctionView) titled [title], a while after the last tap. */
    private fun tapItem(title: String) {
        ReflectionHelpers.setStaticField(ClickUtil::class.java, "lastClickTime", -1000L)
        // Finds the first visible TextView whose text equals the title exactly; it throws if none
        // is on screen.
        var v: View = Phone.windows().flatMap { Phone.all(it) }.first { it is TextView && it.isShown && it.text == title }
        // Climbs to the item view that is a direct child of the RecyclerView and clicks that item,
        // not the text.
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call reads the next screen that
     * was started.
     */
    private fun started(): Intent =
        Phone.waitFor(10) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity } ?: error("no screen was started")

    /**
     * A missing type extra reads as 0, which is why the expected lists use 0 for screens that take
     * no type.
     */
    private fun page(i: Intent) = listOf(i.component!!.className, i.getStringExtra("title"), i.getStringExtra("url"), i.getIntExtra("type", 0))

    /**
     * Tips show only briefly, so this waits at most 3 s.
     */
    private fun tip(text: String) = Phone.waitFor(3) { if (Phone.shows(text)) true else null } ?: false

    /** My page: open count, masked phone, the activity popup once, toolbox, order grid to its tab, box code. */
    @Test
    fun myPageLoggedIn() {
        openMy()
        assertTrue(Phone.texts().any { it.matches(Regex("已开盒\\d+次")) })
        assertTrue(Phone.shows("138****0000") && Phone.shows("晒单"))
        Phone.view<View>(R.id.image_activities).performClick()
        // The activity image opens a page under the server's own URL.
        assertEquals("${Phone.server.url}/h5/activity", started().getStringExtra("url"))
        // After a login event is posted, no window holds the activity image any more.
        RxBus.getDefault().post(true, RxBusCon.LOGIN_EVENT)
        Phone.waitFor(3) { null }
        assertTrue(Phone.windows().none { it.findViewById<View>(R.id.image_activities) != null })

        tapItem("已发货")
        // The shipped item opens the order screen on its fourth tab, index 3.
        assertEquals(3, Phone.next<OrderActivity>().findViewById<ViewPager>(R.id.viewpager).currentItem)

        tapItem("盒子码")
        Phone.view<View>(R.id.btn_confirm).performClick()
        // An empty code is rejected before anything else happens.
        assertTrue(tip("盒子码不能为空"))
        Phone.view<EditText>(R.id.code_input).setText("NOPE")
        Phone.view<View>(R.id.btn_confirm).performClick()
        // A code the server does not know is reported as invalid.
        assertTrue(tip("盒子码无效"))
    }

    /** AppFunctionView: each item's code routes where FunctionConstant says. */
    @Test
    fun functionCodesRouteWhereFunctionConstantSays() {
        openMy()
        val web = WebActivity::class.java.name
        // Maps each grid title to the expected class, title, url and type of the screen it starts.
        mapOf(
            "全部" to listOf(OrderActivity::class.java.name, null, null, FunctionConstant.ORDER_ALL),
            "待发货" to listOf(OrderActivity::class.java.name, null, null, FunctionConstant.ORDER_UN_SEND_GOODS),
            "收货地址" to listOf(AddressFactoryActivity::class.java.name, null, null, 0),
            "人工客服" to listOf(web, "人工客服", "http://h5.app.example/h5/kefu", 0),
            "设置" to listOf(AboutBox9Activity::class.java.name, null, null, 0),
            "晒单" to listOf(web, "晒单", "${Phone.server.url}/h5/show", 0)
        ).forEach { (title, expected) ->
            tapItem(title)
            // The title is used as the assertion message, so a failure names the grid item that
            // routed wrong.
            assertEquals(title, expected, page(started()))
        }
    }

    /** About's four pages, then logout clears the account, closes and My asks to log in. */
    @Test
    fun aboutPagesAndLogout() {
        openMy()
        Phone.tap(R.id.btn_setting)
        val about = Phone.next<AboutBox9Activity>()
        val web = WebActivity::class.java.name
        val agreement = UserAgreementActivity::class.java.name
        mapOf(
            R.id.layout_buy_need_know to listOf(web, "购买须知", "http://h5.shop.example/jiuhao/h5/xuzhi", 0),
            R.id.layout_user_agreement to listOf(agreement, "用户协议", "http://h5.shop.example/jiuhao/h5/xieyi", 0),
            R.id.layout_privacy_agreement to listOf(agreement, "隐私协议", "http://h5.shop.example/jiuhao/h5/yinsi", 0),
            R.id.layout_destroy_account to listOf(web, "账号注销", "http://h5.shop.example/jiuhao/h5/zhuxiao", 0)
        ).forEach { (id, expected) ->
            Phone.tap(id)
            // Each About row starts its page with the given title and url, and the type is 0.
            assertEquals(expected, page(started()))
        }
        // The login prompt must be absent before logout, so the check after logout really shows a
        // change.
        assertFalse(Phone.shows("请登录"))
        Phone.tap(R.id.layout_loginout)
        assertTrue(about.isFinishing)
        // Logout clears the account as well as closing the About screen.
        assertFalse(Account.isLogin())
        assertTrue(tip("请登录"))
    }
}
