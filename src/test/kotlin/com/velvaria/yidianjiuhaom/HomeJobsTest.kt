/*
 * Exercises the main screens under Robolectric against the test server. It covers consent on the
 * splash, tab switching and restore, the home lists with normal, hidden-comment and unreachable
 * data, dealing and reshuffling boxes, the tip popup's timer, and buying or trying. home() follows
 * the launcher path from the splash to a MainActivity whose goods and comments have loaded.
 */
package com.velvaria.yidianjiuhaom

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.rxbus.RxBus
import com.seldario.base.sp.IdentSPUtil
import com.velvaria.stubserver.BoxServer
import com.velvaria.yidianjiuhaom.Phone.tap
import com.velvaria.yidianjiuhaom.Phone.view
import com.velvaria.yidianjiuhaom.Phone.waitFor
import com.velvaria.yidianjiuhaom.rx.RxBusCon
import com.velvaria.yidianjiuhaom.ui.MainActivity
import com.velvaria.yidianjiuhaom.ui.SplashActivity
import com.velvaria.yidianjiuhaom.ui.box.BoxItemView
import com.velvaria.yidianjiuhaom.ui.home.HomeFragment
import com.velvaria.yidianjiuhaom.ui.login.Account
import com.velvaria.yidianjiuhaom.ui.order.OrderConfirmActivity
import com.velvaria.yidianjiuhaom.ui.usercenter.UserCenterFragment
import com.velvaria.yidianjiuhaom.web.UserAgreementActivity
import com.velvaria.yidianjiuhaom.wedgit.CommonTipPop
import com.youth.banner.Banner
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Start and consent, the main tabs, the home data, the boxes, buy or try. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        // Resets login and consent so that every test begins logged out, on a splash without the
        // consent popup, unless the test changes this.
        Account.setLogout()
        IdentSPUtil.setIsAgreeProtocol(true)
    }

    /**
     * Each call builds a fresh splash from the launcher intent and waits a second for its startup
     * work.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get().also { waitFor(1) { null } }

    /** The app started from its launcher (consent given): the main screen, once Home has its data. */
    private fun home(loaded: Boolean = true): ActivityController<MainActivity> {
        splash()
        // The splash starts the next screen on its own; that intent, not a hand-built one, opens
        // MainActivity.
        val intent = waitFor(5) { app.nextStartedActivity }!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            .also { if (loaded) assertNotNull(waitFor(10) { if (count(R.id.good_list) > 0 && count(R.id.comment_rv) > 0) true else null }) }
    }

    private fun count(id: Int) = when (val v = view<View>(id)) {
        is Banner<*, *> -> v.realCount
        is RecyclerView -> v.adapter?.itemCount ?: 0
        else -> 0
    }

    private fun dealt() = Phone.all(view(R.id.box_view)).filterIsInstance<BoxItemView>()

    private fun agreeShown() = Phone.windows().any { it.findViewById<View>(R.id.btn_agree)?.isShown == true }

    @Test
    fun startAndConsent() {
        IdentSPUtil.setIsAgreeProtocol(false)
        val refused = splash()
        assertTrue(agreeShown())
        val content = view<TextView>(R.id.tv_content)
        // The two clickable spans in the consent text each open UserAgreementActivity with a title
        // and url, listed in the order the spans appear in the text.
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        val pages = links.map { it.onClick(content); Phone.next<UserAgreementActivity>().let { a -> a.title to a.url } }
        assertEquals(listOf("用户协议" to "http://h5.app.example/h5/xieyi", "隐私政策" to "http://h5.app.example/h5/yinsi"), pages)
        // Refusing closes the splash, leaves consent unset and starts no screen within two
        // seconds.
        tap(R.id.btn_quite)
        assertTrue(refused.isFinishing)
        assertFalse(IdentSPUtil.getIsAgreeProtocol())
        assertNull(waitFor(2) { app.peekNextStartedActivity() })

        val agreed = splash()
        view<View>(R.id.btn_agree).performClick()
        assertTrue(IdentSPUtil.getIsAgreeProtocol())
        // Nothing has started 900 ms after agreeing; MainActivity follows within the next three
        // seconds, so the splash waits more than 900 ms before moving on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertNull(app.peekNextStartedActivity())
        assertTrue(Phone.next<MainActivity>(3).window.decorView.isShown)
        assertTrue(agreed.isFinishing)

        // With consent stored, a third launch skips the popup and still reaches MainActivity.
        splash()
        assertFalse(agreeShown())
        Phone.next<MainActivity>(3)
    }

    @Test
    fun mainTabs() {
        val main = home(false)
        val fm = main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager
        // At first only HomeFragment exists. UserCenterFragment is added on its first tap, and
        // after that both are hidden or shown but never replaced, so the list stays [home, user].
        val home = fm.fragments.single() as HomeFragment
        tap(R.id.navigation_usercenter)
        val user = fm.fragments.filterIsInstance<UserCenterFragment>().single()
        assertTrue(home.isHidden && !user.isHidden)
        tap(R.id.navigation_home)
        assertEquals(listOf(home, user), fm.fragments)
        assertTrue(!home.isHidden && user.isHidden && home.view!!.isShown)
        tap(R.id.navigation_usercenter)
        assertEquals(listOf(home, user), fm.fragments)

        // A full restart keeps the user tab; after CLOSE_WEB is posted, the next restart returns
        // to home and selects its bottom item.
        main.pause().stop().restart().start().resume()
        waitFor(1) { null }
        assertTrue(home.isHidden && !user.isHidden)
        RxBus.getDefault().post(true, RxBusCon.CLOSE_WEB)
        waitFor(1) { null }
        main.pause().stop().restart().start().resume()
        waitFor(1) { null }
        assertTrue(!home.isHidden && user.isHidden)
        assertEquals(R.id.navigation_home, main.get().findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view).selectedItemId)
    }

    @Test
    fun homeData() {
        home()
        // The default data gives 2 banner pages, 3 purchase records, 2 comments and 5 goods.
        assertEquals(listOf(2, 3, 2, 5), listOf(R.id.home_banner, R.id.record_rv, R.id.comment_rv, R.id.good_list).map { count(it) })
        assertTrue(view<View>(R.id.comment_view).isShown)

        val data = File.createTempFile("box-data", ".json").apply { deleteOnExit() }
        // A copy of the data with comment_is_display set to "false" makes Home hide its comment
        // section.
        data.writeText(File("stubs/server/box-data.json").readText().replace("\"comment_is_display\": \"true\"", "\"comment_is_display\": \"false\""))
        val hidden = BoxServer.start(data)
        // Starting a server and stopping it at once gives a url that nothing answers, which drives
        // the network-failure path.
        val down = BoxServer.start().apply { stop() }.url
        try {
            // box.server points each following home() at the given server; the finally block
            // restores the shared server for later tests.
            System.setProperty("box.server", hidden.url)
            home()
            assertEquals(View.GONE, view<View>(R.id.comment_view).visibility)
            System.setProperty("box.server", down)
            home(false)
            assertNotNull(waitFor(10) { ShadowToast.getLatestToast() })
            assertTrue(Phone.shows("127.0.0.1"))
            assertEquals(0, count(R.id.good_list))
        } finally {
            System.setProperty("box.server", Phone.server.url)
            hidden.stop()
        }
    }

    @Test
    fun boxes() {
        home()
        val boxes = dealt()
        // The default data deals 11 boxes, and picking an unsold box puts its price on the buy
        // button.
        assertEquals(11, boxes.size)
        val buy = view<TextView>(R.id.btn_buy_box)
        boxes.first { !it.boxModel!!.isSold }.performClick()
        assertEquals("买它 ￥39.9", buy.text)

        val before = boxes.map { it.boxModel }
        val boxView = view<View>(R.id.box_view)
        // Changing boxes hides box_view for 800 ms. At 799 ms it is still gone and the buy button
        // shows its prompt; at 800 ms it shows again with a new model in every slot.
        view<View>(R.id.btn_change_box).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799))
        assertEquals(View.GONE, boxView.visibility)
        assertEquals("选一个盲盒", buy.text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(boxView.isShown)
        assertTrue(boxes.indices.none { boxes[it].boxModel === before[it] })
    }

    @Test
    fun changingBoxesThenClosingHomeBeforeTheBoxComesBackDoesNotCrash() {
        val main = home()
        view<View>(R.id.btn_change_box).performClick()
        assertEquals(View.GONE, view<View>(R.id.box_view).visibility)
        main.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertTrue(main.get().isDestroyed)
    }

    @Test
    fun aTipShownAgainClosesItselfAgainAfterOneAndAHalfSeconds() {
        val tip = CommonTipPop(home(false).get(), "再看一次")
        repeat(2) {
            tip.showPop()
            assertTrue(Phone.shows("再看一次"))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            assertFalse(Phone.shows("再看一次"))
        }
    }

    @Test
    fun buyOrTry() {
        Account.setLogin("13800000000")
        home()
        // Without a chosen box, buying only shows a tip; idle runs the tap's immediate work
        // without reaching the tip's timer, and no screen starts.
        view<View>(R.id.btn_buy_box).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Phone.shows("请先选一个盲盒吧"))
        waitFor(1) { null }
        assertNull(app.peekNextStartedActivity())

        // A chosen box buys goods "1", and the try button orders goods "2".
        dealt().first { !it.boxModel!!.isSold }.performClick()
        tap(R.id.btn_buy_box)
        assertEquals("1", Phone.next<OrderConfirmActivity>().mGoodsId)
        tap(R.id.btn_try)
        assertEquals("2", Phone.next<OrderConfirmActivity>().mGoodsId)
    }
}
