/*
 * Callback contract with a single onDismiss hook for popup closing.
 */
package com.velvaria.yidianjiuhaom.wedgit

interface SimplePopUpCallBack {
    fun onDismiss()
}
