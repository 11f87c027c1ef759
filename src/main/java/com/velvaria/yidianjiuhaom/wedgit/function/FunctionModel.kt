/*
 * Holds one function-area entry; type decides which icon field FunctionAdapter reads.
 */
package com.velvaria.yidianjiuhaom.wedgit.function

data class FunctionModel(
    var type: Int, var title: String, var localIconResId: Int, var localIconLink: Int,
    var onlineIconUrl: String, var onlineLinkUrl: String
)
