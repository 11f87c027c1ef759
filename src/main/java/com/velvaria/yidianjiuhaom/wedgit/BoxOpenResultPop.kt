/*
 * Shows a centered popup with the name and image of one Goods item. Back press and outside taps
 * are turned off in showPop, so only the close icon dismisses it. Callers chain setData before
 * showPop so that mGood is set when init fills the views.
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

/**
 * 盲盒结果弹窗
 */
class BoxOpenResultPop(context: Context) : CenterPopupView(context) {
    private var mGood: Goods? = null
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageView>(R.id.pop_good_close).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_pop_box_open
    }

    override fun init() {
        super.init()
        // When no goods was set, the name and image keep whatever the layout defines.
        mGood?.let { good ->
            //数据填充
            findViewById<TextView>(R.id.pop_good_name).text = good.goods_title
            GlideUtil.load(good.goods_img,findViewById<ImageView>(R.id.pop_good_pic))

        }
    }

    fun setData(goods: Goods): BoxOpenResultPop {
        mGood = goods
        return this
    }

    fun showPop() {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(this).show()
    }

    /**
     * Caps the popup width at 80% of the app width; for example, 1080 px gives 864.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }
}
