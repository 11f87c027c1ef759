/*
 * Binds one OrderModel to an item_order row: the text fields, the two images, the shipping info,
 * and which of the address button, address row and tracking row are visible, chosen by
 * order_state. Rows are recycled, so every branch sets all three views' visibility explicitly
 * instead of relying on earlier state. A row shows an extra description link only when both
 * add_msg and add_url are present; tapping it opens WebActivity through ARouter.
 */
package com.velvaria.yidianjiuhaom.ui.order

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldario.base.util.glide.GlideUtil
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.model.OrderModel
import com.velvaria.yidianjiuhaom.web.WebActivity

class OrderAdapter : BaseQuickAdapter<OrderModel, BaseViewHolder>(R.layout.item_order),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OrderModel) {

        holder.getView<TextView>(R.id.order_status).text = item.order_state
        holder.getView<TextView>(R.id.order_time).text = item.create_time
        holder.getView<TextView>(R.id.order_name).text = item.goods_title
        holder.getView<TextView>(R.id.box_name).text = item.goods_prize_title
        holder.getView<TextView>(R.id.textView8).text = "￥" + item.goods_price
        // With wuliu_name "X" and wuliu_num "123" the line reads "X:123"; an empty name shows the
        // no-tracking text even if a number exists.
        if (!TextUtils.isEmpty(item.wuliu_name)){
            holder.setText(R.id.wuliu, item.wuliu_name + ":" + item.wuliu_num)
        }else{
            holder.setText(R.id.wuliu, "暂无快递信息")
        }

        GlideUtil.load(item.goods_img, holder.getView<ImageView>(R.id.order_pic))
        GlideUtil.load(item.goods_prize_img, holder.getView<ImageView>(R.id.box_pic))

        when(item.order_state){
            "待付款" -> {
                holder.setGone(R.id.btn_add_address, true)
                holder.setGone(R.id.layout_order_address, true)
                holder.setGone(R.id.layout_order_oddNum, true)
            }
            "待发货" -> {
                // setGone(id, true) hides the view. A pending-shipment order with no city_detail
                // shows only the add-address button; once an address exists, the row shows that
                // address instead.
                if (TextUtils.isEmpty(item.city_detail)){
                    holder.setGone(R.id.btn_add_address, false)
                    holder.setGone(R.id.layout_order_address, true)
                    holder.setGone(R.id.layout_order_oddNum, true)
                }else{
                    holder.setText(R.id.txt_order_address, item.city_detail)
                    holder.setGone(R.id.btn_add_address, true)
                    holder.setGone(R.id.layout_order_address, false)
                    holder.setGone(R.id.layout_order_oddNum, true)
                }

            }
            else -> {
                holder.setGone(R.id.btn_add_address, true)
                holder.setGone(R.id.layout_order_address, true)
                holder.setGone(R.id.layout_order_oddNum, false)
            }
        }


        // Hidden if either field is empty; the else_desc text is still set while the view is
        // hidden.
        holder.setGone(R.id.layout_desc, TextUtils.isEmpty(item.add_msg) || TextUtils.isEmpty(item.add_url))
        holder.setText(R.id.else_desc, item.add_msg)
        // Set on every bind so the click captures this row's item, not one left over from a
        // recycled row.
        holder.getView<TextView>(R.id.else_detail).setOnClickListener {
            ARouter.getInstance().build(WebActivity.PATH).withString("title", "订单详情").withString("url", item.add_url).navigation()
        }

    }
}
