/*
 * Shows goods in a four-column grid that does not scroll itself. setGoodList replaces the grid's
 * data. Tapping a cell looks up that item by position. If Account reports a login, GoodsDetailPop
 * opens for the item. Otherwise one-key login starts through LoginManager.
 */
package com.velvaria.yidianjiuhaom.ui.box

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.model.Goods
import com.velvaria.yidianjiuhaom.ui.login.Account
import com.velvaria.yidianjiuhaom.ui.login.LoginManager
import com.velvaria.yidianjiuhaom.wedgit.GoodsDetailPop

class BoxGoodsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The adapter is built lazily on its first use, which is the init block below.
     */
    private val mAdapter by lazy { BoxGoodsAdapter() }
    private var goodsRv: RecyclerView


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_box_googs_list, this)
        goodsRv = view.findViewById(R.id.good_list)

        // With nested scrolling off, an outer scrolling container moves the whole grid instead of
        // the grid scrolling on its own.
        goodsRv.isNestedScrollingEnabled = false //禁止嵌套滚动
        goodsRv.layoutManager = GridLayoutManager(context, 4)
        goodsRv.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position)
            checkLogin(data)
        }
    }

    fun setGoodList(data: List<Goods>) {
        // setNewInstance replaces every item the adapter shows with this list.
        mAdapter.setNewInstance(data as MutableList<Goods>?)
    }

    /**
     * This is the login gate for viewing a single item.
     */
    private fun checkLogin(data: Goods) {
        if (Account.isLogin()) {
            GoodsDetailPop(context).setData(data).showPop()
        } else {
            // All three callbacks are empty, so after a successful login the tapped item's popup
            // does not open; the user has to tap again.
            LoginManager().initOneKeyLogin(context, object : LoginManager.OnLoginResultCallBack {
                override fun onSuccess() {

                }

                override fun onQuit() {

                }

                override fun onFail(error: String) {

                }

            })
        }
    }

}
