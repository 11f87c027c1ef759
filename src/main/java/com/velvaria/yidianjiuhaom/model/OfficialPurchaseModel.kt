/*
 * Pairs a content string with a guide image string, both fixed once constructed.
 */
package com.velvaria.yidianjiuhaom.model

data class OfficialPurchaseModel(
    val content: String,
    val guide_img: String
)
