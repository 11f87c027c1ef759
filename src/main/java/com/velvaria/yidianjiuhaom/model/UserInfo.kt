/*
 * Holds a user's record as strings, plus an added image and URL.
 */
package com.velvaria.yidianjiuhaom.model

data class UserInfo(val buy_num:String,val phone:String,val reg_time:String,val added_img:String,val added_url:String)
