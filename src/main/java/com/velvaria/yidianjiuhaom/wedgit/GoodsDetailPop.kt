/*
 * Shows one Goods item in a centered popup with its title, price, odds and image, and only the
 * close icon can close it. setData stores the item and returns this for chaining. init copies the
 * item into the views, and getMaxWidth caps the popup's width.
 */
package com.velvaria.yidianjiuhaom.wedgit

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.seldario.base.util.glide.GlideUtil
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.model.Goods

class GoodsDetailPop(context: Context) : CenterPopupView(context) {

    private var mGood: Goods? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_pop_goods
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageView>(R.id.pop_good_close).setOnClickListener {
            dismiss()
        }
    }

    override fun init() {
        super.init()
        // mGood is read only here, so setData must run before init. If mGood is null, the views
        // keep their layout defaults.
        mGood?.let {
            findViewById<TextView>(R.id.pop_good_name).text = it.goods_title
            findViewById<TextView>(R.id.pop_good_price).text = "￥${it.goods_price}"
            findViewById<TextView>(R.id.pop_good_rate).text = "获得概率：${it.goods_odds}%"
            GlideUtil.load(it.goods_img,findViewById<ImageView>(R.id.pop_good_pic))
        }
    }

    fun setData(goods: Goods):GoodsDetailPop{
        this.mGood = goods
        return this
    }

    fun showPop(){
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(this)
            .show()
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 88% of the app width, truncated to an int: a width of 1080 px gives
        // 950.
        return (XPopupUtils.getAppWidth(context)*0.88f).toInt()
    }

}
