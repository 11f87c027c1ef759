/*
 * Immutable holder for one string of URLs, kept as given.
 */
package com.velvaria.yidianjiuhaom.web

data class H5UrlModel(val urls: String)
