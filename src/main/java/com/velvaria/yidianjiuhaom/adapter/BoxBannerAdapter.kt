/*
 * Banner adapter that gives each page a full-size, center-cropped ImageView with rounded corners
 * of radius 8, loads the item's banner_img into it with Glide, and forwards taps to an optional
 * listener.
 */
package com.velvaria.yidianjiuhaom.adapter

import android.os.Build
import android.view.ViewGroup
import android.widget.ImageView

import com.seldario.base.util.glide.GlideUtil
import com.velvaria.yidianjiuhaom.model.BannerModel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils

class BoxBannerAdapter(datas: MutableList<BannerModel>) : BannerAdapter<BannerModel, BannerViewHolder>(datas) {

    /**
     * Optional; until setListener is called, taps on a page do nothing.
     */
    private var listener:OnBannerListener<BannerModel>? = null

    fun setListener(listener: OnBannerListener<BannerModel>) {
        this.listener = listener
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // parent is asserted non-null, so a null parent throws here.
        val imageView = ImageView(parent!!.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        //设置圆角弧度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BannerUtils.setBannerRound(imageView, 8f)
        }
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: BannerModel, position: Int, size: Int) {
        //图片加载自己实现
        GlideUtil.load(data.banner_img,holder.imageView)
        // Replaced on each bind, so a recycled view reports the data and position it was last
        // bound to.
        holder.imageView.setOnClickListener {
            listener?.OnBannerClick(data,position)
        }
    }
}
