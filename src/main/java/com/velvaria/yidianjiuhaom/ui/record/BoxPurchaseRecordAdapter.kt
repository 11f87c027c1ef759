/*
 * Binds each purchase-record model to one row of the item_purchase_record layout. The model's
 * content text goes into textView4, and its guide image is loaded into imageView4 through
 * GlideUtil. BoxPurchaseRecordView owns one instance of this adapter and feeds it the list.
 */
package com.velvaria.yidianjiuhaom.ui.record

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldario.base.util.glide.GlideUtil
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.model.OfficialPurchaseModel

class BoxPurchaseRecordAdapter : BaseQuickAdapter<OfficialPurchaseModel, BaseViewHolder>(R.layout.item_purchase_record) {
    override fun convert(holder: BaseViewHolder, item: OfficialPurchaseModel) {
        holder.setText(R.id.textView4, item.content)
        GlideUtil.load(item.guide_img, holder.getView<ImageView>(R.id.imageView4))
    }
}
