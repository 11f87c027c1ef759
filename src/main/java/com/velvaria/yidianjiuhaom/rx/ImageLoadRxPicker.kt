/*
 * Only the path and the target view reach GlideUtil.load; the width and height the picker passes
 * are ignored.
 */
package com.velvaria.yidianjiuhaom.rx

import android.widget.ImageView
import com.fenrodor.rxpicker.utils.RxPickerImageLoader
import com.seldario.base.util.glide.GlideUtil

/**
 * Loads the picker's thumbnails through Glide.
 */
class ImageLoadRxPicker : RxPickerImageLoader {
    override fun display(imageView: ImageView, path: String, width: Int, height: Int) {
        GlideUtil.load(path, imageView)
    }
}
