/*
 * Each bound row hands its url string and the row's R.id.image view to GlideUtil.load; the adapter
 * keeps no other state.
 */
package com.velvaria.yidianjiuhaom.ui.comment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldario.base.util.glide.GlideUtil
import com.velvaria.yidianjiuhaom.R

/**
 * A comment's images, one image url per item.
 */
class CommentImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_commnet_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtil.load(item, holder.getView(R.id.image))
    }
}
