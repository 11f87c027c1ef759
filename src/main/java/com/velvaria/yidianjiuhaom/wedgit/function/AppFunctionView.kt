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
import com.velvaria.yidianjiuhaom.ui.usercenter.BoxCodePop

/**
 * Grid of entry icons, four per row, used for orders, local services or an online toolbox.
 */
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


    private val mAdapter by lazy { FunctionAdapter() }

    private var mAppFunctionClickListener: BoxCodePop.AppFunctionClickListener? = null

    private lateinit var mFunctionTitle: TextView
    private lateinit var mFunctionRV: RecyclerView


    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_app_function, this)
        mFunctionTitle = view.findViewById(R.id.function_title)
        mFunctionRV = view.findViewById(R.id.function_view)
        // Nested scrolling is turned off so the grid scrolls together with its parent and not on
        // its own.
        mFunctionRV.isNestedScrollingEnabled = false
        mFunctionRV.layoutManager = GridLayoutManager(context, 4)
        mFunctionRV.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            when {
                // A fast repeat tap is dropped before any routing, so it can never open two pages.
                ClickUtil.isFastClick() -> {
                    return@setOnItemClickListener
                }
                // 1001: built-in entry, routed by localIconLink
                item.type == 1001 -> {

                    when (item.localIconLink) {
                        // Box code opens only when a listener was given through
                        // addAppFunctionClickListener; otherwise the tap does nothing.
                        2001 -> {

                            mAppFunctionClickListener?.let { listener ->
                                BoxCodePop(context).addAppFunctionClickListener(listener)
                                    .showPop()
                            }
                        }
                        2002 -> {
                            ARouter.getInstance().build("/app/home/web")
                                .withString("title", item.title)
                                .withString("url", "http://h5.app.example/h5/kefu")
                                .navigation()
                        }
                        2003 -> {
                            ARouter.getInstance().build("/app/center/aboutBox9").navigation()
                        }
                        2004 -> {
                            ARouter.getInstance().build("/app/address").navigation()
                        }
                        else -> {
                            // Any other code is sent to the order center as its type, e.g. 5 for
                            // all, 2 pending, 3 shipped, 4 done.
                            ARouter.getInstance().build("/app/order/orderCenter")
                                .withInt("type", item.localIconLink).navigation()
                        }
                    }

                }
                else -> {
                    // Non-1001 items, such as online toolbox entries, open their onlineLinkUrl in
                    // the web page.
                    ARouter.getInstance().build("/app/home/web")
                        .withString("title", item.title)
                        .withString("url", item.onlineLinkUrl)
                        .navigation()
                }
            }
        }
    }

    fun showAppOrder() {
        mFunctionTitle.text = "我的订单"
        // The localIconLink values 2 to 5 are the order center types sent through the else branch.
        val arrayListOf = arrayListOf(
            FunctionModel(1001, "全部", R.mipmap.ic_center_1, 5, "", ""),
            FunctionModel(1001, "待发货", R.mipmap.ic_center_2, 2, "", ""),
            FunctionModel(1001, "已发货", R.mipmap.ic_center_3, 3, "", ""),
            FunctionModel(1001, "已完成", R.mipmap.ic_center_4, 4, "", "")
        )
        mAdapter.setNewInstance(arrayListOf)
    }

    fun showAppLocalService() {
        mFunctionTitle.text = "服务"
        // The 2001 to 2004 codes must match the cases in the click handler, or they fall through
        // to the order center.
        val arrayListOf = arrayListOf(
            FunctionModel(1001, "盒子码", R.mipmap.ic_center_vip, 2001, "", ""),
            FunctionModel(1001, "收货地址", R.mipmap.ic_center_address, 2004, "", ""),
            FunctionModel(1001, "人工客服", R.mipmap.ic_center_service, 2002, "", ""),
            FunctionModel(1001, "设置", R.mipmap.ic_center_setting, 2003, "", "")
        )
        mAdapter.setNewInstance(arrayListOf)
    }

    fun setOnlineSource(data: MutableList<FunctionModel>) {
        mFunctionTitle.text = "工具箱"
        // The adapter takes the given list, so it replaces any items already shown.
        mAdapter.setNewInstance(data)
    }

    fun addAppFunctionClickListener(listener: BoxCodePop.AppFunctionClickListener) {
        this.mAppFunctionClickListener = listener
    }
}
