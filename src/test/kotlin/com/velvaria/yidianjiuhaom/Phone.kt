package com.velvaria.yidianjiuhaom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.velvaria.stubserver.BoxServer
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** What a user does and sees on the phone (Robolectric), shared by the tests and the start command. */
object Phone {
    /** The stand-in server the app talks to (box.server), started once for the run. */
    val server: BoxServer by lazy { BoxServer.start().also { System.setProperty("box.server", it.url) } }

    /** Lets the main looper and the app's background work run until [until] answers, at most [seconds]. */
    fun <T> waitFor(seconds: Int, until: () -> T?): T? {
        // Timed on the wall clock, because the app's background threads run in real time.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            // Each round also moves the looper clock 50 ms, so posted delays come due. The sleep
            // gives background threads time. An answer of null keeps waiting.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            until()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The next screen the app started (ARouter or startActivity), built and shown as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> next(seconds: Int = 10): A {
        val app = RuntimeEnvironment.getApplication()
        // nextStartedActivity removes the intent it returns, so each call takes one started
        // screen.
        val intent: Intent = waitFor(seconds) { shadowOf(app).nextStartedActivity } ?: error("no screen was started")
        val cls = Class.forName(intent.component!!.className) as Class<A>
        // The short wait lets the new screen's first posted work run.
        return Robolectric.buildActivity(cls, intent).setup().get().also { waitFor(1) { null } }
    }

    /** The windows on screen: activities and the popups shown over them, last shown last. */
    fun windows(): List<View> = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")

    /**
     * Depth first, each parent before its children.
     */
    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf()

    /** The view with [id] in the top-most window that holds one. */
    fun <V : View> view(id: Int): V = windows().reversed().firstNotNullOfOrNull { it.findViewById<V>(id) } ?: error("no view ${id.toString(16)}")

    fun tap(id: Int) { view<View>(id).performClick(); waitFor(1) { null } }

    /** The texts shown on screen, windows and toasts. */
    fun texts(): List<String> = windows().flatMap { all(it) }.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } +
        (ShadowToast.getLatestToast()?.view?.let { all(it) }?.filterIsInstance<TextView>()?.map { it.text.toString() } ?: listOf())

    fun shows(text: String) = texts().any { it.contains(text) }
}
