package com.velvaria.yidianjiuhaom.model

/**
 * Goods resolves to the same class whether written fully qualified or plain, since both are in
 * this package.
 */
data class BoxAppBaseData(
    val banner: List<BannerModel>,
    val blog: List<OfficialPurchaseModel>,
    val buy_goods: List<com.velvaria.yidianjiuhaom.model.Goods>,
    val comment_config: List<CommentConfigModel>,
    val tools: List<ToolModel>,
    val user_content: List<CommentData>
)
