/*
 * Collects six lists into one immutable value: banners, blog entries, goods, comment configs,
 * tools and user comments.
 */
package com.velvaria.yidianjiuhaom.model

data class BoxAppBaseData(
    val banner: List<BannerModel>,
    val blog: List<OfficialPurchaseModel>,
    val buy_goods: List<Goods>,
    val comment_config: List<CommentConfigModel>,
    val tools: List<ToolModel>,
    val user_content: List<CommentData>
)
