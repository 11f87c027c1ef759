/*
 * Holds one comment_is_display value, typed as a String, not a Boolean.
 */
package com.velvaria.yidianjiuhaom.model

data class CommentConfigModel(
    val comment_is_display: String
)
