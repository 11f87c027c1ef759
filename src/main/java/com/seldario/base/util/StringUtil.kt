package com.seldario.base.util

object StringUtil {

    // Masks the middle four digits of a mobile number, e.g. 13812345678 gives 138****5678
    fun hidePhoneNo(phone: String?): String? {
        // Any 11 digits in a row are masked, wherever they sit in the text; null stays null.
        return phone?.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "\$1****\$2")
    }
}
