// Stand-in for XXPermissions: checks a permission, and asks the system for one through a headless fragment.
package com.hjq.permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object XXPermissions {
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun with(activity: FragmentActivity) = Request(activity)

    class Request internal constructor(private val activity: FragmentActivity) {
        private val permissions = ArrayList<String>()

        fun permission(name: String) = apply { permissions.add(name) }

        /** The callback gets the granted permissions and whether all were granted, also when none was. */
        fun request(callback: OnPermissionCallback) {
            if (permissions.all { isGranted(activity, it) }) return callback.onGranted(permissions, true)
            val fragment = PermissionFragment()
            fragment.permissions = permissions
            fragment.callback = callback
            activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNowAllowingStateLoss()
        }
    }

    class PermissionFragment : Fragment() {
        internal var permissions: List<String> = emptyList()
        internal var callback: OnPermissionCallback? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated without its request: nothing to ask.
            if (callback == null) remove() else requestPermissions(permissions.toTypedArray(), 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
            callback?.onGranted(granted, granted.size == this.permissions.size)
            remove()
        }

        private fun remove() {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
