/*
 * Holds a banner item whose whole item view is one ImageView.
 */
package com.velvaria.yidianjiuhaom.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
