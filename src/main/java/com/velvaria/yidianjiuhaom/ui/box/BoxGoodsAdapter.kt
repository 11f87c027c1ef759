/*
 * Binds each Goods item to one grid cell, showing its title and its odds as a percent label, and
 * loads its image through GlideUtil without the cache.
 */
package com.velvaria.yidianjiuhaom.ui.box

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldario.base.util.glide.GlideUtil
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.model.Goods

class BoxGoodsAdapter :
    BaseQuickAdapter<Goods, BaseViewHolder>(R.layout.item_box_goods) {

    override fun convert(holder: BaseViewHolder, item: Goods) {
        holder.setText(R.id.good_title, item.goods_title)
        // goods_odds is put into the text as it is, so odds of 12.5 show as "12.5%概率".
        holder.setText(R.id.good_rate, "${item.goods_odds}%概率")

        GlideUtil.loadNoCache(item.goods_img, holder.getView<ImageView>(R.id.good_pic))
    }
}
