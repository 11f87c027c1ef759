/*
 * Immutable bundle of a biz token, an expiry time and three sts-prefixed credential strings.
 */
package com.velvaria.yidianjiuhaom.model

data class AuthTokenModel(
    val bizToken: String,
    val expireTime: Long,
    val stsAccessKeyId: String,
    val stsAccessKeySecret: String,
    val stsToken: String
)
