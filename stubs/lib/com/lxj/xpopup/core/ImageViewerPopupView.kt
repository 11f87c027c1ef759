// Stand-in for XPopup's ImageViewerPopupView: the urls' images, one page each, in a ViewPager; a tap on an image closes it.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.util.SmartGlideImageLoader

class ImageViewerPopupView(context: Context) : BasePopupView(context) {
    private var loader: SmartGlideImageLoader? = null
    private var urls: List<Any> = emptyList()
    private var placeholderColor = 0
    private var showPlaceholder = false

    fun setXPopupImageLoader(loader: SmartGlideImageLoader) {
        this.loader = loader
    }

    fun setImageUrls(urls: List<Any>) {
        this.urls = urls
    }

    fun setPlaceholderColor(color: Int) {
        placeholderColor = color
    }

    fun setBgColor(color: Int) {
        setBackgroundColor(color)
    }

    /** This viewer has no save button. */
    fun isShowSaveButton(show: Boolean) {}

    fun isShowPlaceholder(show: Boolean) {
        showPlaceholder = show
    }

    override fun initPopupContent() {
        val pager = ViewPager(context)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = urls.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.setOnClickListener { dismiss() }
                loader?.load(urls[position], image, if (showPlaceholder) ColorDrawable(placeholderColor) else null)
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        addView(pager)
    }
}
