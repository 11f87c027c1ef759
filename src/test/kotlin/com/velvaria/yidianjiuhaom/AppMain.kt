// The start command: starts the stand-in server, points the app at it (box.server) and runs the app under Robolectric from its launcher.
package com.velvaria.yidianjiuhaom

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvaria.yidianjiuhaom.ui.MainActivity
import com.velvaria.yidianjiuhaom.ui.SplashActivity
import com.velvaria.yidianjiuhaom.ui.box.BoxItemView
import com.youth.banner.Banner
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * Runs as a single Robolectric test. The qualifiers give a 360x760 dp screen at xhdpi, which is
 * 720x1520 pixels, and native graphics mode lets views draw real pixels for the screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestBoxApp::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private fun <T> waitFor(seconds: Int, until: () -> T?) = Phone.waitFor(seconds, until)
    private fun all(v: View) = Phone.all(v)

    @Test
    fun start() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        screen = splash
        // The condition never holds, so this only waits a second for the splash's startup work
        // before printing it.
        waitFor(1) { null }
        show("splash")
        // The consent button may sit in a popup window rather than the activity's own window, so
        // every window of the screen is searched.
        roots().firstNotNullOf { it.findViewById<View>(R.id.btn_agree) }.performClick()
        // Advances the paused main looper by a second so that work posted with a delay after the
        // agree tap runs.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // Polls for up to ten seconds until the splash has started the next screen; that intent
        // then launches MainActivity.
        val next = waitFor(10) { shadowOf(splash).nextStartedActivity }
        screen = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Returning null keeps polling, so this waits up to twenty seconds until the banner and
        // all three lists have items.
        waitFor(20) { if (count(R.id.home_banner) > 0 && count(R.id.record_rv) > 0 && count(R.id.comment_rv) > 0 && count(R.id.good_list) > 0) true else null }
        waitFor(2) { null }
        // Boxes are found by walking the whole box_view tree and keeping the BoxItemView
        // instances; a box counts as sold only when its model exists and is marked sold.
        val boxes = all(roots().first().findViewById(R.id.box_view)).filterIsInstance<BoxItemView>()
        println("Home: banner ${count(R.id.home_banner)}, purchase records ${count(R.id.record_rv)}, comments ${count(R.id.comment_rv)}, " +
            "goods ${count(R.id.good_list)}, boxes ${boxes.size} (${boxes.count { it.boxModel?.isSold == true }} sold)")
        show("main")
    }

    private lateinit var screen: Activity

    /** The windows of the current screen: its activity's first, then those shown over it (popups). */
    private fun roots() = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        .filter { (it.layoutParams as WindowManager.LayoutParams).token == screen.window.attributes.token }.sortedBy { it != screen.window.decorView }

    /**
     * Looks in every window of the screen. A banner counts its real pages, a list counts its
     * adapter items, and a missing view or any other type gives 0.
     */
    private fun count(id: Int) = when (val v = roots().firstNotNullOfOrNull { it.findViewById<View>(id) }) {
        is Banner<*, *> -> v.realCount
        is RecyclerView -> v.adapter?.itemCount ?: 0
        else -> 0
    }

    /** Prints the text of the shown views of every window and saves the screen to target/<name>.png. */
    private fun show(name: String) {
        println("== $name")
        val roots = roots()
        roots.flatMap { all(it) }.filter { it is TextView && it.isShown && it.text.isNotBlank() }
            .forEach { println("  ${it.javaClass.simpleName}: ${(it as TextView).text.toString().replace("\n", " ")}") }
        ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
        // The activity's window sets the canvas size, since roots puts it first.
        val w = roots.first().width
        val h = roots.first().height
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEach {
            canvas.save()
            // Each window is centred on the canvas: a 600 px wide popup on the 720 px screen is
            // shifted (720 - 600) / 2 = 60 px to the right.
            canvas.translate((w - it.width) / 2f, (h - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: target/$name.png")
    }
}

/**
 * Takes the server before the run so that it can be stopped afterwards, whatever the result.
 */
fun main() {
    val server = Phone.server
    val result = JUnitCore().run(AppStart::class.java)
    result.failures.forEach { println(it.trace) }
    println(if (result.wasSuccessful()) "app started OK in ${result.runTime} ms" else "app failed to start")
    server.stop()
    // Robolectric leaves non-daemon threads behind: exit explicitly
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
