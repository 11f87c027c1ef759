package com.velvaria.yidianjiuhaom.base

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import com.velvaria.yidianjiuhaom.R

class NavHostFragmentHideShow : NavHostFragment() {
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        // Swaps in the hide/show navigator; it needs an attached context, so this runs only after
        // the host is attached.
        return FragmentNavigatorHideShow(requireContext(), childFragmentManager, getContainerId())
    }

    // Falls back to the main activity's host container when this fragment has no id of its own
    private fun getContainerId(): Int {
        // Both 0 and -1 are treated as no id.
        return if (id != 0 && id != -1) id else R.id.nav_host_fragment_activity_main
    }

}
