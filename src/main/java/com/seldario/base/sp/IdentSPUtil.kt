/*
 * Persists whether the protocol was agreed to, as a boolean in the SPUtil store named Ident; an
 * unset value reads as false.
 */
package com.seldario.base.sp

object IdentSPUtil {

    const val SP_NAME = "Ident"
    private const val KEY_IS_AGREE_PROTOCOL = "KEY_IS_AGREE_PROTOCOL"

    private fun getSPUtil(): SPUtil {
       return SPUtil.getInstance(SP_NAME)
    }

    fun setIsAgreeProtocol(bool: Boolean) {
        getSPUtil().put(KEY_IS_AGREE_PROTOCOL, bool)
    }

    fun getIsAgreeProtocol(): Boolean {
        return getSPUtil().getBoolean(KEY_IS_AGREE_PROTOCOL, false)
    }

}
