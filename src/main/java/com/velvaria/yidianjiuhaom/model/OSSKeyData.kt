/*
 * Groups four credential strings; Expiration stays as text and is never parsed here.
 */
package com.velvaria.yidianjiuhaom.model

data class OSSKeyData(
    val AccessKeyId: String,
    val AccessKeySecret: String,
    val Expiration: String,
    val SecurityToken: String
)
