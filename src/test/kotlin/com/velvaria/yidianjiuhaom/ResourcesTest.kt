/*
 * Checks two hand-kept mappings against the app's real resources under Robolectric. First, each
 * int field in R's nested classes must resolve through the resource table to a resource of the
 * same type and name. Second, each layout except activity_main must inflate through its generated
 * ViewBinding class. Each test counts what it checked, so adding or dropping a field or layout
 * changes the total and fails the test.
 */
package com.velvaria.yidianjiuhaom

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Every id of the hand-written R names the same resource in the aapt-built table. */
    @Test
    fun handWrittenRMatchesResourceTable() {
        var checked = 0
        for (type in R::class.java.declaredClasses) {
            for (f in type.declaredFields) {
                if (f.type != Int::class.javaPrimitiveType) continue
                // Style names use dots, while R fields use underscores; only the "Theme_" prefix
                // is mapped back, for example Theme_Box9APP becomes Theme.Box9APP.
                val name = if (type.simpleName == "style") f.name.replace("Theme_", "Theme.") else f.name
                assertEquals("${type.simpleName}.${f.name}", "com.velvaria.yidianjiuhaom:${type.simpleName}/$name",
                    app.resources.getResourceName(f.getInt(null)))
                checked++
            }
        }
        // Total count of int fields across all R types; it must be updated whenever an id is added
        // or removed.
        assertEquals(301, checked)
    }

    /** Every layout inflates and binds through its binding class: a missing or mistyped view fails. */
    @Test
    fun everyLayoutBindsThroughItsBindingClass() {
        // The app theme is set first so that theme attributes used by the layouts resolve during
        // inflation.
        app.setTheme(R.style.Theme_Box9APP)
        val inflater = LayoutInflater.from(app)
        val parent = FrameLayout(app)
        var bound = 0
        for (f in R.layout::class.java.declaredFields) {
            // activity_main hosts the navigation fragment: MainActivity's own test inflates it
            if (f.name == "activity_main") continue
            // Builds the binding class name from the layout name, for example
            // activity_order_confirm becomes ActivityOrderConfirmBinding.
            val cls = Class.forName("com.velvaria.yidianjiuhaom.databinding." +
                f.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding")
            // Calls the static inflate(inflater, parent, false). The parent supplies layout params
            // but the view is not attached, so one parent serves every layout.
            val binding = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, parent, false) as ViewBinding
            assertTrue(f.name, binding.root.javaClass.simpleName.isNotEmpty())
            bound++
        }
        // Number of layouts bound, which is all layouts except activity_main.
        assertEquals(39, bound)
    }
}
