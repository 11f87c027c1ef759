/*
 * Renders each FunctionModel as one item_app_function row, showing its title and an icon taken
 * from either a local resource or a URL.
 */
package com.velvaria.yidianjiuhaom.wedgit.function

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldario.base.util.glide.GlideUtil
import com.velvaria.yidianjiuhaom.R

/**
 * 功能区适配器
 */
class FunctionAdapter : BaseQuickAdapter<FunctionModel, BaseViewHolder>(R.layout
        .item_app_function) {
    override fun convert(holder: BaseViewHolder, item: FunctionModel) {
        holder.setText(R.id.item_name, item.title)
        // Only TYPE_LOCAL uses localIconResId; any other type, TYPE_ONLINE included, loads
        // onlineIconUrl through GlideUtil.
        if ( item.type == FunctionConstant.TYPE_LOCAL ) {
            holder.getView<ImageView>(R.id.item_icon).setImageResource(item.localIconResId)
        } else {
            GlideUtil.load(item.onlineIconUrl, holder.getView(R.id.item_icon))
        }
    }
}
