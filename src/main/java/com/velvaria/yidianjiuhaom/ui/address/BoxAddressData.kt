package com.velvaria.yidianjiuhaom.ui.address

/**
 * A delivery address as the server keeps it; detail_address is the whole address on one line.
 */
data class BoxAddressData(
    val name: String,
    val phone_number: String,
    val province: String,
    val city: String,
    val area: String,
    val detail: String,
    val detail_address: String
)
