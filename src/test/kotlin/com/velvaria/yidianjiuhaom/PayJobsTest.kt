/*
 * Drives order confirm and payment through Robolectric the way a user would. Each buying test
 * starts Home, clicks an unsold box, taps buy or try, and takes the OrderConfirmActivity built
 * from the next started intent. The payment outcome is steered through PayTask.testResult and
 * Phone.server.appPay, which tearDown resets. The tests then read the view model's _alipayResult
 * and _checkOrderResult LiveData to learn the trade number and prize the server chose. setUp
 * pushes ClickUtil's last tap time back so the first tap of a test is not taken as a quick repeat.
 * The last test checks the goods popup on Home, both logged out and logged in.
 */
package com.velvaria.yidianjiuhaom

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.seldario.base.util.ClickUtil
import com.velvaria.yidianjiuhaom.Phone.shows
import com.velvaria.yidianjiuhaom.Phone.tap
import com.velvaria.yidianjiuhaom.Phone.waitFor
import com.velvaria.yidianjiuhaom.ui.MainActivity
import com.velvaria.yidianjiuhaom.ui.box.BoxItemView
import com.velvaria.yidianjiuhaom.ui.login.Account
import com.velvaria.yidianjiuhaom.ui.order.OrderConfirmActivity
import com.velvaria.yidianjiuhaom.web.H5PayActivity
import com.velvaria.yidianjiuhaom.web.WebActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Order confirm and pay, and the goods detail, from Home as the user goes. */
@RunWith(RobolectricTestRunner::class)
class PayJobsTest {
    /**
     * A getter, so the main looper's shadow is looked up on each use rather than once when the
     * test object is built.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        Account.setLogin("13800000000")
        // A last click time of -1000 lies well before any clock value, so ClickUtil's throttle
        // lets the first tap through.
        ReflectionHelpers.setStaticField(ClickUtil::class.java, "lastClickTime", -1000L)
    }

    @After
    fun tearDown() {
        // Clears the forced pay answer and turns app payment back on, so a test that changed them
        // does not steer the next one.
        PayTask.testResult = null
        Phone.server.appPay = true
    }

    private fun home() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Polls for up to 20 s until the goods list has items. takeIf turns a count of 0 into
        // null, which keeps waitFor polling.
        waitFor(20) { Phone.view<RecyclerView>(R.id.good_list).adapter!!.itemCount.takeIf { it > 0 } }
    }

    private fun boxes() = Phone.all(Phone.view(R.id.box_view)).filterIsInstance<BoxItemView>()
    /**
     * Set by buy and read by assertPrizeShown, so a test must call buy before checking the prize.
     */
    private lateinit var picked: BoxItemView

    /** Picks a box, taps [button] (buy or try) and waits for order confirm to show the goods. */
    private fun buy(button: Int, title: String): OrderConfirmActivity {
        home()
        // Skips boxes that are sold or have no model, then clicks the first remaining box so it is
        // selected before the button is tapped.
        picked = boxes().first { it.boxModel?.isSold == false }.also { it.performClick() }
        tap(button)
        // The activity is returned even if the title never shows within 5 s; in that case the
        // later asserts fail instead.
        return Phone.next<OrderConfirmActivity>().also { waitFor(5) { if (shows(title)) true else null } }
    }

    /** A tap whose answer is looked for at once (a tip shows for 1.5 s). */
    private fun click(id: Int) = Phone.view<View>(id).performClick()

    /** Taps pay a second after the last tap (quicker taps are ignored). */
    private fun pay() {
        // Advances the looper clock by one second, so this tap falls outside the throttle window
        // of the previous tap.
        looper.idleFor(Duration.ofSeconds(1))
        click(R.id.btn_pay)
    }

    /**
     * Polls for up to 10 s; the elvis operator turns waitFor's null on timeout into false for the
     * assertions.
     */
    private fun showsSoon(text: String) = waitFor(10) { if (shows(text)) true else null } ?: false

    private fun text(id: Int) = Phone.view<TextView>(id).text.toString()

    /** Home opens the picked box and shows the prize the server gave. */
    private fun assertPrizeShown(prize: String) {
        assertTrue(showsSoon("恭喜获得"))
        assertEquals(prize, text(R.id.pop_good_name))
        // The same BoxItemView picked in buy now reports its box as sold.
        assertTrue(picked.boxModel!!.isSold)
        assertEquals("选一个盲盒", text(R.id.btn_buy_box))
    }

    @Test
    fun testGoodsCountAsPaidAfterOneSecondAndHomeOpensTheBox() {
        val confirm = buy(R.id.btn_try, "试玩盲盒")
        // The try box costs nothing, so the pay button shows a zero price.
        assertEquals("去支付 (￥0)", text(R.id.btn_pay))
        pay()
        assertTrue(showsSoon("等待支付"))
        assertTrue(showsSoon("订单支付成功，正在开盒"))
        @Suppress("UNCHECKED_CAST")
        val order = confirm.mViewModel._alipayResult.value!!.data as Map<String, String>
        assertPrizeShown(order["goods_title"]!!)
        // After a successful payment the confirm screen closes itself.
        assertTrue(confirm.isFinishing)
    }

    @Test
    fun appPaymentUnpaidShowsItsAnswerAndTheAgreementIsNeeded() {
        val confirm = buy(R.id.btn_buy_box, "九号盲盒")
        assertEquals("￥39.9", text(R.id.box_price))
        tap(R.id.btn_agreement)
        val page = Phone.next<WebActivity>()
        assertEquals("盲盒购买协议", page.title)
        page.finish()
        // This tap unchecks the agreement, so the next pay attempt is refused with a tip and no
        // pay result is posted.
        tap(R.id.check_agreement)
        pay()
        assertTrue(showsSoon("请先浏览并同意《盲盒购买协议》"))
        assertNull(confirm.mViewModel._alipayResult.value)
        tap(R.id.check_agreement)
        pay()
        assertTrue(showsSoon("未支付"))
        // An unpaid answer still carries code 200 and leaves the confirm screen open.
        assertEquals(200, confirm.mViewModel._alipayResult.value!!.code)
        assertFalse(confirm.isFinishing)
    }

    @Test
    fun appPaymentPaidWhileTheServerStillWaitsShowsTheStatusCheck() {
        val confirm = buy(R.id.btn_buy_box, "九号盲盒")
        // resultStatus 9000 makes the pay call report success while the server's order stays
        // unpaid, so the status check returns trade_status "1".
        PayTask.testResult = mapOf("resultStatus" to "9000", "memo" to "", "result" to "")
        pay()
        assertTrue(showsSoon("等待支付中"))
        assertEquals("1", confirm.mViewModel._checkOrderResult.value!!.trade_status)
    }

    @Test
    fun appPaymentFailingWithoutAMemoShowsPayFailed() {
        val confirm = buy(R.id.btn_buy_box, "九号盲盒")
        // No memo key is present, so the screen falls back to its generic failure text.
        PayTask.testResult = mapOf("resultStatus" to "4000", "result" to "")
        pay()
        assertTrue(showsSoon("支付失败"))
        assertFalse(confirm.isFinishing)
    }

    @Test
    fun appPaymentOffFallsBackToH5ThenTheStatusCheckFindsItPaid() {
        Phone.server.appPay = false
        val confirm = buy(R.id.btn_buy_box, "九号盲盒")
        pay()
        val h5 = Phone.next<H5PayActivity>()
        // The H5 screen's web view loaded exactly the pay URL it holds.
        assertEquals(h5.mUrl, shadowOf(h5.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertTrue(shows("等待支付..."))
        shadowOf(h5.findViewById<WebView>(R.id.webview)).performSuccessfulPageLoadClientCallbacks()
        h5.onBackPressed()
        // Robolectric does not pass one activity's result to another, so the H5 screen's result
        // code is handed to the confirm screen by hand.
        shadowOf(confirm).receiveResult(h5.intent, shadowOf(h5).resultCode, null)
        assertTrue(showsSoon("等待支付中"))
        click(R.id.btn_continue)
        // The first check finds the order unpaid and asks the user to wait 5 s before checking
        // again.
        assertTrue(showsSoon("您还没有付款，5秒后可重新查询"))
        // The trade number is taken from the trade_no query value at the end of the H5 URL and
        // marked paid on the server.
        Phone.server.paid(h5.mUrl.substringAfter("trade_no="))
        // Six seconds passes the 5 s wait, so the next tap on continue queries the server again.
        looper.idleFor(Duration.ofSeconds(6))
        click(R.id.btn_continue)
        assertTrue(showsSoon("正在开盒"))
        val status = confirm.mViewModel._checkOrderResult.value!!
        // A trade_status of "2" is the paid state that opens the box.
        assertEquals("2", status.trade_status)
        assertPrizeShown(status.goods_title)
    }

    @Test
    fun paidVipGoodsHandTheTradeNumberBackToTheWebPage() {
        home()
        tap(R.id.btn_service)
        val web = Phone.next<WebActivity>()
        // Fetches the object the page registered under the name "android" and calls alipay on it,
        // as the page's script would.
        val js = shadowOf(web.findViewById<WebView>(R.id.webview)).getJavascriptInterface("android") as WebActivity.MyJavaScriptInterface
        js.alipay(BoxApp.VIP_GOOD)
        val confirm = Phone.next<OrderConfirmActivity>()
        assertTrue(showsSoon("会员"))
        PayTask.testResult = mapOf("resultStatus" to "9000", "memo" to "", "result" to "")
        pay()
        // The provider is told of the payment once the order exists, before the app checks it.
        val end = System.currentTimeMillis() + 10_000
        // Runs queued main-looper tasks one at a time, sleeping 5 ms when the queue is idle, and
        // stops as soon as a pay result is posted or 10 s have passed.
        while (confirm.mViewModel._alipayResult.value == null && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        @Suppress("UNCHECKED_CAST")
        val tradeNo = (confirm.mViewModel._alipayResult.value!!.data as Map<String, String>)["trade_no"]!!
        Phone.server.paid(tradeNo)
        waitFor(10) { if (confirm.isFinishing) true else null }
        // The confirm screen finishes with result code 1 after the paid VIP order.
        assertEquals(1, shadowOf(confirm).resultCode)
        shadowOf(web).receiveResult(confirm.intent, 1, shadowOf(confirm).resultIntent)
        // The web page receives the trade number through a vipTradeNo JavaScript call.
        assertEquals("vipTradeNo(\"$tradeNo\")", shadowOf(web.findViewById<WebView>(R.id.webview)).lastEvaluatedJavascript)
    }

    @Test
    fun goodsDetailShowsWhenLoggedInElseOneKeyLoginFailsWithoutSim() {
        Account.setLogout()
        home()
        val goods = Phone.view<RecyclerView>(R.id.good_list)
        // Window count before tapping, so an added popup would show up as an extra window.
        val windows = Phone.windows().size
        goods.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // waitFor with an always-null block just lets the app run for one second.
        waitFor(1) { null }
        // Logged out, the tap adds no window, and the one-key login attempt leaves the account
        // logged out.
        assertEquals(windows, Phone.windows().size)
        assertFalse(Account.isLogin())
        Account.setLogin("13800000000")
        goods.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor(1) { null }
        // Logged in, the second goods item opens a popup with its name, price and rate.
        assertEquals(listOf("机械键盘", "￥399", "获得概率：5%"), listOf(R.id.pop_good_name, R.id.pop_good_price, R.id.pop_good_rate).map { text(it) })
        tap(R.id.pop_good_close)
        assertEquals(windows, Phone.windows().size)
    }
}
