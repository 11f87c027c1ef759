/*
 * Drives the order centre and the address screens through ARouter and Robolectric, using the app's
 * own ApiService to create paid orders and read them back. Orders the app cannot make itself are
 * added by reflection straight into the test server's list. Tabs 0 to 4 are all, to pay, to ship,
 * shipped and done, and the routed type picks the starting page. Helpers wait for the shown tab's
 * adapter to reach an exact size, and tips are read right after a click whose idle leaves their
 * 1.5 s timer pending.
 */
package com.velvaria.yidianjiuhaom

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.tabs.TabLayout
import com.velvaria.stubserver.BoxServer
import com.velvaria.yidianjiuhaom.api.HttpUtil
import com.velvaria.yidianjiuhaom.ui.address.AddressFactoryActivity
import com.velvaria.yidianjiuhaom.ui.address.BoxAddressData
import com.velvaria.yidianjiuhaom.ui.address.EditAddressView
import com.velvaria.yidianjiuhaom.ui.login.Account
import com.velvaria.yidianjiuhaom.ui.order.OrderActivity
import com.velvaria.yidianjiuhaom.ui.order.OrderAdapter
import com.velvaria.yidianjiuhaom.ui.order.OrderFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The order centre and the address, OrderFragment's paging end and EditAddressView's checks. */
@RunWith(RobolectricTestRunner::class)
class OrderAddressJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = HttpUtil.instance.service

    /** Buys the test goods "2" as the logged-in user: a paid order to ship; its trade number. */
    @Suppress("UNCHECKED_CAST")
    private fun buy() = runBlocking { (api.createOrderByAlipay("2").data as Map<String, String>)["trade_no"]!! }

    /** An order only the server's own state can make (shipped), put into the stand-in's data. */
    @Suppress("UNCHECKED_CAST")
    private fun addOrder(vararg kv: Pair<String, String>) {
        // Reaches BoxServer's private orders list, whose entries are string maps, and appends the
        // given pairs as one order.
        val orders = BoxServer::class.java.getDeclaredField("orders").apply { isAccessible = true }.get(Phone.server)
        (orders as MutableList<MutableMap<String, String>>).add(mutableMapOf(*kv))
    }

    /**
     * Int extras go in as ints and every other value must be a String; navigation starts the
     * activity, which Phone.next then returns.
     */
    private fun open(path: String, vararg extras: Pair<String, Any>): AppCompatActivity {
        val card = ARouter.getInstance().build(path)
        extras.forEach { (k, v) -> if (v is Int) card.withInt(k, v) else card.withString(k, v as String) }
        card.navigation()
        return Phone.next()
    }

    /** The order centre routed with [type], with the controller that pauses, resumes or recreates it. */
    private fun orderCentre(type: Int): ActivityController<OrderActivity> {
        // Navigates through ARouter only to capture the intent, then builds OrderActivity from it
        // so the test holds the controller for pause, resume and recreate.
        ARouter.getInstance().build(OrderActivity.PATH).withInt("type", type).navigation()
        return Robolectric.buildActivity(OrderActivity::class.java, started()).setup()
    }

    private fun started(): Intent = Phone.waitFor(10) { shadowOf(app).nextStartedActivity }!!

    /** The order list on the tab shown. */
    private fun list(act: AppCompatActivity): RecyclerView =
        act.supportFragmentManager.fragments.first { it is OrderFragment && it.isResumed }.requireView().findViewById(R.id.order_rv)

    /**
     * Polls up to ten seconds until the adapter holds exactly n orders, then waits one second more
     * for the rows to bind.
     */
    private fun orders(act: AppCompatActivity, n: Int): OrderAdapter {
        val adapter = list(act).adapter as OrderAdapter
        Phone.waitFor(10) { adapter.data.size.takeIf { it == n } }
        Phone.waitFor(1) { null }
        return adapter
    }

    /** A tap that leaves the tip it shows on screen (a tip closes itself after 1.5 s). */
    private fun click(v: View) { v.performClick(); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Uses the row's view holder, so the row at pos must already be laid out.
     */
    private fun tapIn(act: AppCompatActivity, pos: Int, id: Int) = click(list(act).findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id))

    private fun listTexts(act: AppCompatActivity) = Phone.all(list(act)).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun tab(act: AppCompatActivity, i: Int) {
        act.findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)!!.select()
        Phone.waitFor(1) { null }
    }

    /** A pull to refresh: SwipeRefreshLayout calls its listener when the spinner's animation ends on a drawn screen, which
     *  Robolectric does not draw; call it as the spinner would. */
    private fun pull(swipe: SwipeRefreshLayout) {
        (ReflectionHelpers.getField<Any>(swipe, "mListener") as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun type(id: Int, text: String) = Phone.view<EditText>(id).setText(text)

    /** The latest tip popup's text. */
    private fun tip() = Phone.view<TextView>(R.id.tvTip).text.toString()

    /** The region picker: the first region on each wheel, confirmed. */
    private fun pickRegion() {
        Phone.tap(R.id.tv_city)
        Phone.all(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text == "确定" }.performClick()
    }

    @Test
    fun orderCentre() {
        Account.setLogin("13800000012")
        // Adds a shipped order (state 3) with a courier and tracking number, and a done order
        // (state 4) with an extra message and detail link; buying cannot produce either of these.
        addOrder("phone" to "13800000012", "state" to "3", "order_id" to "S1", "goods_title" to "九号盲盒", "wuliu_name" to "顺丰", "wuliu_num" to "SF12")
        addOrder("phone" to "13800000012", "state" to "4", "order_id" to "D1", "goods_title" to "九号盲盒",
            "add_msg" to "已签收", "add_url" to "${Phone.server.url}/h5/detail")
        val paid = buy()
        // Type 3 opens directly on the shipped page, because the pager's current item equals the
        // routed type.
        val act = open(OrderActivity.PATH, "type" to 3)
        val tabs = act.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("全部", "待付款", "待发货", "已发货", "已完成"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text })
        assertEquals(3, act.findViewById<ViewPager>(R.id.viewpager).currentItem)
        assertEquals("S1", orders(act, 1).data[0].order_id)
        // A shipped row shows the courier and the number joined by a colon; copying puts only the
        // number on the clipboard.
        assertTrue(listTexts(act).contains("顺丰:SF12"))
        tapIn(act, 0, R.id.copy_oddNum)
        assertEquals("SF12", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("单号已复制", tip())

        tab(act, 4)
        assertEquals("D1", orders(act, 1).data[0].order_id)
        // The done order has no courier data, so copying shows a tip instead; its detail button
        // opens the web page with the order-detail title and add_url.
        tapIn(act, 0, R.id.copy_oddNum)
        assertEquals("暂无快递信息", tip())
        tapIn(act, 0, R.id.else_detail)
        started().let { assertEquals("订单详情", it.getStringExtra("title")); assertEquals("${Phone.server.url}/h5/detail", it.getStringExtra("url")) }

        // The bought order is already paid, so the to-pay tab is empty and shows its empty text.
        tab(act, 1)
        orders(act, 0)
        assertTrue(listTexts(act).contains("暂无订单"))

        tab(act, 2)
        assertEquals(paid, orders(act, 1).data[0].order_id)
        // Adding an address from a to-ship row opens AddressFactoryActivity with the order's trade
        // number as orderId.
        tapIn(act, 0, R.id.btn_add_address)
        started().let { assertEquals(AddressFactoryActivity::class.java.name, it.component!!.className); assertEquals(paid, it.getStringExtra("orderId")) }

        tab(act, 0)
        // The all tab shows three orders; a new purchase appears only after a pull, at the top of
        // the list.
        orders(act, 3)
        val more = buy()
        pull(list(act).parent as SwipeRefreshLayout)
        assertEquals(more, orders(act, 4).data[0].order_id)
    }

    @Test
    fun orderCentreRecreatedKeepsTheShownTabsOrders() {
        Account.setLogin("13800000016")
        addOrder("phone" to "13800000016", "state" to "3", "order_id" to "S2", "goods_title" to "九号盲盒")
        val run = orderCentre(3)
        assertEquals("S2", orders(run.get(), 1).data[0].order_id)
        val act = run.recreate().get()
        assertEquals(3, act.findViewById<ViewPager>(R.id.viewpager).currentItem)
        assertEquals("S2", orders(act, 1).data[0].order_id)
    }

    @Test
    fun address() {
        Account.setLogin("13800000013")
        val first = open(AddressFactoryActivity.PATH)
        // With no saved address, the screen offers to add one; the first save fails on the missing
        // name before any region is picked.
        Phone.waitFor(10) { Phone.shows("新增收货地址").takeIf { it } }
        Phone.tap(R.id.add_new_address)
        assertTrue(Phone.shows("添加收货地址"))
        type(R.id.et_phone, "13800000013")
        type(R.id.et_address_detail, "长安街1号")
        click(Phone.view(R.id.save_new_address))
        assertEquals("请输入收货人姓名", tip())
        type(R.id.et_name, "张三")
        pickRegion()
        Phone.tap(R.id.save_new_address)
        // After saving, the list shows province, city, area and detail run together as one line.
        Phone.waitFor(10) { Phone.shows("北京市北京市东城区长安街1号").takeIf { it } }
        assertEquals("张三", Phone.view<TextView>(R.id.tv_name).text.toString())

        // The edit icon refills the form, and the detail field gets that whole one-line address,
        // not only the street part.
        Phone.tap(R.id.iv_update)
        assertEquals("张三", Phone.view<EditText>(R.id.et_name).text.toString())
        assertEquals("13800000013", Phone.view<EditText>(R.id.et_phone).text.toString())
        assertEquals("北京市北京市东城区长安街1号", Phone.view<EditText>(R.id.et_address_detail).text.toString())
        first.finish()

        // Opened with an orderId, a tap on the saved address attaches it to that order, shows the
        // saved tip and closes the screen.
        val paid = buy()
        val act = open(AddressFactoryActivity.PATH, "orderId" to paid)
        Phone.waitFor(10) { Phone.shows("张三").takeIf { it } }
        Phone.tap(R.id.item_address)
        Phone.waitFor(10) { act.isFinishing.takeIf { it } }
        assertTrue(act.isFinishing)
        assertTrue(Phone.shows("地址保存成功"))
        // Reads page 1 of the to-ship orders through the API to check that the server stored the
        // address on that order.
        val order = runBlocking { api.getOrder(mapOf("type" to "2", "page" to "1")) }.data!!.first { it.order_id == paid }
        assertEquals("北京市东城区长安街1号", order.city_detail)
    }

    @Test
    fun pagingEndsOnShortPage() {
        Account.setLogin("13800000014")
        // Makes 12 purchases against a page size of 10. The first page fills and load-more
        // completes; the second page returns only 2, a short page, so load-more ends with 12 rows.
        repeat(12) { buy() }
        val run = orderCentre(2)
        val act = run.get()
        val adapter = orders(act, 10)
        val firstPage = adapter.data.map { it.order_id }
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
        list(act).scrollToPosition(adapter.itemCount - 1)
        Phone.waitFor(10) { adapter.loadMoreModule.loadMoreStatus.takeIf { it == LoadMoreStatus.End } }
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
        assertEquals(12, adapter.data.size)
        list(act).scrollToPosition(0)
        // Pause and resume load the first page again, so the list drops back to the same 10 orders
        // in the same order.
        run.pause().resume()
        assertEquals(firstPage, orders(act, 10).data.map { it.order_id })
    }

    /** The address form on its own, filled with [given] if any; the list gets what it saves. */
    private fun editForm(given: BoxAddressData? = null): MutableList<BoxAddressData> {
        // A bare activity hosts the form alone, and saved addresses are collected through its
        // callback instead of going to the server.
        val act = Robolectric.setupActivity(AppCompatActivity::class.java)
        val saved = mutableListOf<BoxAddressData>()
        act.setContentView(EditAddressView(act).apply {
            addNewAddressCallBack(object : EditAddressView.OnNewAddressListener {
                override fun newAddress(address: BoxAddressData) { saved += address }
            })
            given?.let { setDataSource(it) }
        })
        return saved
    }

    @Test
    fun editAddressChecks() {
        val saved = editForm()
        // Each save clicks without running the tip's timer, so the latest tip is still readable.
        fun save(): String { click(Phone.view(R.id.save_new_address)); return tip() }
        // The checks run in a fixed order: name, then phone present, then region and detail
        // together, and the phone format only once every field is filled. A 10-digit number
        // starting with 2 is rejected at that last step.
        assertEquals("请输入收货人姓名", save())
        type(R.id.et_name, "张三")
        assertEquals("请输入手机号", save())
        type(R.id.et_phone, "2380000001")
        assertEquals("请填写收货地址", save())
        pickRegion()
        assertEquals("请填写收货地址", save())
        type(R.id.et_address_detail, "长安街1号")
        assertEquals("手机号格式错误", save())
        assertTrue(saved.isEmpty())
        type(R.id.et_phone, "13800000015")
        Phone.tap(R.id.save_new_address)
        // The saved detail_address is province, city, area and detail joined without separators.
        assertEquals(BoxAddressData("张三", "13800000015", "北京市", "北京市", "东城区", "长安街1号", "北京市北京市东城区长安街1号"), saved.single())
    }

    @Test
    fun editAddressSavesTheRegionItWasGiven() {
        // Given data that already carries a region is saved unchanged without a pick, and the
        // region field shows the three parts joined by "-".
        val saved = editForm(BoxAddressData("张三", "13800000015", "北京市", "北京市", "东城区", "长安街1号", "长安街1号"))
        click(Phone.view(R.id.save_new_address))
        assertEquals(listOf(listOf("北京市", "北京市", "东城区")), saved.map { listOf(it.province, it.city, it.area) })
        assertFalse(Phone.shows("请填写收货地址"))
        assertEquals("北京市-北京市-东城区", Phone.view<TextView>(R.id.tv_city).text.toString())
    }
}
