/*
 * Immutable comment record with buy_num as a String and two separate phone fields.
 */
package com.velvaria.yidianjiuhaom.model

data class CommentData(
    val buy_num: String,
    val content: String,
    val content_img: String,
    val user_phone_1: String,
    val user_phone_2: String
)
