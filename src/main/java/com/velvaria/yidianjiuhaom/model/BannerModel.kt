/*
 * Immutable banner record of image and link, with is_browser kept as a String.
 */
package com.velvaria.yidianjiuhaom.model

data class BannerModel(
    val banner_img: String,
    val banner_url: String,
    val is_browser: String
)
