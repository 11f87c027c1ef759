/*
 * Shows a titled four-column grid of function entries and routes each tap. The view inflates its
 * layout into itself and binds one shared adapter, whose contents showAppOrder,
 * showAppLocalService or setOnlineSource replace. The click handler drops rapid repeat taps. It
 * routes built-in entries by localIconLink to the box code popup, the customer service web page,
 * settings, the address list or the order center. Any other entry opens its onlineLinkUrl in
 * WebActivity. The box code entry needs the listener from addAppFunctionClickListener.
 */
package com.velvaria.yidianjiuhaom.wedgit.function

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.seldario.base.util.ClickUtil
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.ui.address.AddressFactoryActivity
import com.velvaria.yidianjiuhaom.ui.order.OrderActivity
import com.velvaria.yidianjiuhaom.ui.usercenter.AboutBox9Activity
import com.velvaria.yidianjiuhaom.ui.usercenter.BoxCodePop
import com.velvaria.yidianjiuhaom.web.WebActivity

class AppFunctionView : FrameLayout {


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)


    /**
     * Created on first use, which is the adapter assignment in init below.
     */
    private val mAdapter by lazy { FunctionAdapter() }

    /**
     * Only the box code entry uses this listener; while it is null, tapping that entry does
     * nothing.
     */
    private var mAppFunctionClickListener: BoxCodePop.AppFunctionClickListener? = null

    private lateinit var mFunctionTitle: TextView
    private lateinit var mFunctionRV: RecyclerView


    /**
     * Runs in each constructor after the FrameLayout super call, so all three constructors get the
     * same inflated layout and click routing.
     */
    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_app_function, this)
        mFunctionTitle = view.findViewById(R.id.function_title)
        mFunctionRV = view.findViewById(R.id.function_view)
        // Turns off nested scrolling, so this grid takes no part in its parent's nested scroll.
        mFunctionRV.isNestedScrollingEnabled = false
        // Four columns, so each built-in list of four entries fills exactly one row.
        mFunctionRV.layoutManager = GridLayoutManager(context, 4)
        mFunctionRV.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            when {
                // Checked first, so a tap judged too fast is ignored whatever the item's type.
                ClickUtil.isFastClick() -> {
                    return@setOnItemClickListener
                }
                // A built-in entry, routed by localIconLink
                item.type == FunctionConstant.TYPE_LOCAL -> {

                    when (item.localIconLink) {
                        FunctionConstant.APP_VIP -> {

                            // A new BoxCodePop is built on every tap and receives this view's
                            // listener.
                            mAppFunctionClickListener?.let { listener ->
                                BoxCodePop(context).addAppFunctionClickListener(listener)
                                    .showPop()
                            }
                        }
                        FunctionConstant.APP_SERVICE -> {
                            ARouter.getInstance().build(WebActivity.PATH)
                                .withString("title", item.title)
                                .withString("url", "http://h5.app.example/h5/kefu")
                                .navigation()
                        }
                        FunctionConstant.APP_SETTING -> {
                            ARouter.getInstance().build(AboutBox9Activity.PATH).navigation()
                        }
                        FunctionConstant.APP_ADDRESS -> {
                            ARouter.getInstance().build(AddressFactoryActivity.PATH).navigation()
                        }
                        else -> {
                            // Every other local code is sent as the int extra "type". For example,
                            // the 已完成 entry opens OrderActivity with type ORDER_DONE.
                            ARouter.getInstance().build(OrderActivity.PATH)
                                .withInt("type", item.localIconLink).navigation()
                        }
                    }

                }
                else -> {
                    // Other items, such as online toolbox entries, open their onlineLinkUrl in
                    // the web page.
                    ARouter.getInstance().build(WebActivity.PATH)
                        .withString("title", item.title)
                        .withString("url", item.onlineLinkUrl)
                        .navigation()
                }
            }
        }
    }

    /**
     * Replaces any current entries with the four order filters and sets the section title.
     */
    fun showAppOrder() {
        mFunctionTitle.text = "我的订单"
        // The ORDER_ values are the order center types sent through the else branch.
        val models = arrayListOf(
            FunctionModel(FunctionConstant.TYPE_LOCAL, "全部", R.mipmap.ic_center_1, FunctionConstant.ORDER_ALL, "", ""),
            FunctionModel(FunctionConstant.TYPE_LOCAL, "待发货", R.mipmap.ic_center_2, FunctionConstant.ORDER_UN_SEND_GOODS, "", ""),
            FunctionModel(FunctionConstant.TYPE_LOCAL, "已发货", R.mipmap.ic_center_3, FunctionConstant.ORDER_SEND_GOODS, "", ""),
            FunctionModel(FunctionConstant.TYPE_LOCAL, "已完成", R.mipmap.ic_center_4, FunctionConstant.ORDER_DONE, "", "")
        )
        mAdapter.setNewInstance(models)
    }

    /**
     * Replaces the entries with the four built-in service shortcuts.
     */
    fun showAppLocalService() {
        mFunctionTitle.text = "服务"
        // The APP_ codes must match the cases in the click handler, or they fall through
        // to the order center.
        val models = arrayListOf(
            FunctionModel(FunctionConstant.TYPE_LOCAL, "盒子码", R.mipmap.ic_center_vip, FunctionConstant.APP_VIP, "", ""),
            FunctionModel(FunctionConstant.TYPE_LOCAL, "收货地址", R.mipmap.ic_center_address, FunctionConstant.APP_ADDRESS, "", ""),
            FunctionModel(FunctionConstant.TYPE_LOCAL, "人工客服", R.mipmap.ic_center_service, FunctionConstant.APP_SERVICE, "", ""),
            FunctionModel(FunctionConstant.TYPE_LOCAL, "设置", R.mipmap.ic_center_setting, FunctionConstant.APP_SETTING, "", "")
        )
        mAdapter.setNewInstance(models)
    }

    /**
     * Shows entries supplied by the caller. Each entry's type decides its routing, so any
     * non-local item opens its onlineLinkUrl.
     */
    fun setOnlineSource(data: MutableList<FunctionModel>) {
        mFunctionTitle.text = "工具箱"
        mAdapter.setNewInstance(data)
    }

    /**
     * Call this before the box code entry is tapped: the listener is read at click time, not when
     * the entries are set.
     */
    fun addAppFunctionClickListener(listener: BoxCodePop.AppFunctionClickListener) {
        this.mAppFunctionClickListener = listener
    }
}
