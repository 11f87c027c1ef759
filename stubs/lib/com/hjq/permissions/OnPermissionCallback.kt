// Stand-in for XXPermissions' OnPermissionCallback: the granted permissions and whether all asked were granted.
package com.hjq.permissions

fun interface OnPermissionCallback {
    fun onGranted(permissions: List<String>, all: Boolean)
}
