/*
 * Holds one tool entry as three strings: image, title and URL.
 */
package com.velvaria.yidianjiuhaom.model

data class ToolModel(val tools_img:String,val tools_title:String,val tools_url:String)
