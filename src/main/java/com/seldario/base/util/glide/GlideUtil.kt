package com.seldario.base.util.glide

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

object GlideUtil {

    fun load(url: String?, imageView: ImageView) {
        // Glide.with(imageView) ties the load to the view's host, so it stops when that fragment
        // or activity is destroyed.
        Glide.with(imageView).load(url).into(imageView)
    }

    // Skips the memory and disk caches, so an image changed at the same url shows at once
    fun loadNoCache(url: String?, imageView: ImageView) {
        Glide.with(imageView).load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }
}
