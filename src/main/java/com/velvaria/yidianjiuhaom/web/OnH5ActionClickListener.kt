/*
 * Callback interface: implementers receive a title and URL through onH5.
 */
package com.velvaria.yidianjiuhaom.web

interface OnH5ActionClickListener {
    fun onH5(title: String, url: String)
}
