/*
 * Binds each CommentData to an item_purchase_comment row. When content_img is present, it becomes
 * a horizontal strip of images whose taps open WebActivity through ARouter with a fixed title and
 * page. Each row also shows the user's phone through StringUtil.hidePhoneNo, the open count, the
 * text and a divider on every row but the first.
 */
package com.velvaria.yidianjiuhaom.ui.comment

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldario.base.util.StringUtil
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.model.CommentData
import com.velvaria.yidianjiuhaom.web.WebActivity

/**
 * 适配器
 */
class BoxPurchaseCommentAdapter: BaseQuickAdapter<CommentData,BaseViewHolder>(R.layout.item_purchase_comment) {
  /**
   * Rows are recycled, so the visibility of image_rv and view_line is set for both outcomes on
   * every bind.
   */
  override fun convert(holder: BaseViewHolder, item: CommentData) {

    // 处理评论图片
    holder.setGone(R.id.image_rv,TextUtils.isEmpty(item.content_img))
    if (!TextUtils.isEmpty(item.content_img)){
      // 拆分借口字符串
      val images = item.content_img.split("|")
      // 展示评论图片
      val imageRv = holder.getView<RecyclerView>(R.id.image_rv)
      imageRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

      // A fresh image adapter is created on each bind, so its list and click handler belong to
      // this item only.
      val adapterCommentImage = CommentImageAdapter()
      adapterCommentImage.setOnItemClickListener { adapter, view, position ->
        ARouter.getInstance().build(WebActivity.PATH).withString("title","盲盒评价").withString("url","http://h5.shop.example/h5/pingjia").navigation()
      }
      adapterCommentImage.setNewInstance(images as MutableList<String>)
      imageRv.adapter = adapterCommentImage
    }

    // 用户手机号（隐藏部分）
    holder.setText(R.id.textView3,if (TextUtils.isEmpty(item.user_phone_1)){StringUtil.hidePhoneNo(item.user_phone_2)}else StringUtil.hidePhoneNo(item.user_phone_1))
    // 购买数量
    holder.setText(R.id.user_buy_num,"已开盒" + item.buy_num + "次")
    // 评论内容
    holder.setText(R.id.textView5,item.content)
    // 检查是否第一个
    if (holder.layoutPosition != 0){
      // Position 0 is the top row, so the line only separates one row from the next.
      holder.setVisible(R.id.view_line,true)
    }else{
      holder.setVisible(R.id.view_line,false)
    }
  }


}
