package com.velvaria.yidianjiuhaom.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import java.util.ArrayDeque

/**
 * Fragment navigator that hides the shown fragment and shows the target instead of replacing it;
 * each destination's fragment is added the first time only, so it keeps its view and state.
 */
@Navigator.Name("fragment")
class FragmentNavigatorHideShow(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    // Destination ids in navigation order, the shown one last
    private val backStack = ArrayDeque<Int>()

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // After state is saved a commit would throw, so the navigation is dropped and null
        // returned.
        if (manager.isStateSaved) return null
        // Single top onto the shown destination adds nothing to the back stack
        if (navOptions?.shouldLaunchSingleTop() == true && backStack.peekLast() == destination.id) return null
        var className = destination.className
        // A class name starting with a dot is relative to the app package, e.g. ".ui.Home" becomes
        // the package name followed by ".ui.Home".
        if (className[0] == '.') className = context.packageName + className
        // The destination id as tag is how a later navigate or pop finds the same fragment again.
        val tag = destination.id.toString()
        val ft = manager.beginTransaction()
        manager.primaryNavigationFragment?.let { ft.hide(it) }
        var fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
            // Arguments reach only the first instance; later visits show the existing fragment
            // with the arguments it got first.
            fragment.arguments = args
            ft.add(containerId, fragment, tag)
        } else {
            ft.show(fragment)
        }
        ft.setPrimaryNavigationFragment(fragment)
        ft.setReorderingAllowed(true)
        ft.commit()
        // Revisiting a destination pushes its id again, so one id can sit in backStack more than
        // once.
        backStack.addLast(destination.id)
        return destination
    }

    // Hides the top destination's fragment and shows the one below it again
    override fun popBackStack(): Boolean {
        if (backStack.isEmpty() || manager.isStateSaved) return false
        val ft = manager.beginTransaction()
        manager.findFragmentByTag(backStack.removeLast().toString())?.let { ft.hide(it) }
        // When the last entry was popped, nothing is shown afterwards.
        backStack.peekLast()?.let { id ->
            manager.findFragmentByTag(id.toString())?.let { ft.show(it).setPrimaryNavigationFragment(it) }
        }
        ft.setReorderingAllowed(true)
        ft.commit()
        return true
    }
}
