package com.seldario.base.util

import com.blankj.utilcode.util.EncryptUtils

object EncryptUtil {

    // md5 as lower-case hex, e.g. "abc" gives "900150983cd24fb0d6963f7d28e17f72"
    fun md5(data: String): String {
        // lowercase() makes the result lower case whatever case utilcode returns.
        return EncryptUtils.encryptMD5ToString(data).lowercase()
    }
}
