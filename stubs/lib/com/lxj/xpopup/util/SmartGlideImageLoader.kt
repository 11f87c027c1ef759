// Stand-in for XPopup's SmartGlideImageLoader: loads a viewer page's image with Glide.
package com.lxj.xpopup.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

class SmartGlideImageLoader {
    internal fun load(url: Any, imageView: ImageView, placeholder: Drawable?) {
        Glide.with(imageView).load(url).placeholder(placeholder).into(imageView)
    }
}
