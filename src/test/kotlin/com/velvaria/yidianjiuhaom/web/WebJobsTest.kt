package com.velvaria.yidianjiuhaom.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.seldario.base.util.FileUtil
import com.velvaria.yidianjiuhaom.Phone
import com.velvaria.yidianjiuhaom.Phone.shows
import com.velvaria.yidianjiuhaom.Phone.tap
import com.velvaria.yidianjiuhaom.Phone.waitFor
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.ui.MainActivity
import com.velvaria.yidianjiuhaom.ui.login.Account
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page and its JS bridge, called as the page would, and FileDownloadManager's rules. */
@RunWith(RobolectricTestRunner::class)
class WebJobsTest {
    private val base get() = Phone.server.url
    private lateinit var web: WebActivity
    private val page get() = shadowOf(web.findViewById<WebView>(R.id.webview))
    private val js get() = page.getJavascriptInterface("android") as WebActivity.MyJavaScriptInterface

    @Before
    fun setUp() {
        Account.setLogin("13800000000")
    }

    /** Home's customer service opens the web page. */
    private fun openWeb() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor(20) { Phone.view<RecyclerView>(R.id.good_list).adapter!!.itemCount.takeIf { it > 0 } }
        tap(R.id.btn_service)
        web = Phone.next()
    }

    private fun soon(until: () -> Boolean) = waitFor(10) { if (until()) true else null } ?: false

    /** The album's entries: their display names. */
    private fun album() = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements
        .map { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) }

    @Test
    fun webPageShowsItsTitleAndUrlAndItsBridgeAnswers() {
        openWeb()
        assertEquals("客服", Phone.view<TextView>(R.id.text_base_title).text.toString())
        assertEquals("http://h5.boxshop.example/box/h5/kefu", page.lastLoadedUrl)
        // A page on another host gets no number; one on the host the screen was opened with does.
        web.findViewById<WebView>(R.id.webview).loadUrl("http://elsewhere.example/p")
        js.getPhoneNumber()
        waitFor(1) { null }
        assertEquals(null, page.lastEvaluatedJavascript)
        web.findViewById<WebView>(R.id.webview).loadUrl("http://h5.boxshop.example/box/h5/xieyi")
        js.getPhoneNumber()
        assertTrue(soon { page.lastEvaluatedJavascript == "sendPhoneNumber(\"13800000000\")" })

        js.openQQ("mqqopensdkapi://bizAgent/qm/qr?url=1")
        val qq = Phone.next<WebActivity>()
        assertEquals("" to "mqqopensdkapi://bizAgent/qm/qr?url=1", qq.title to qq.url)
        qq.finish()

        js.playVideo("$base/files/v.mp4")
        waitFor(1) { null }
        val windows = Phone.windows().size
        assertEquals("$base/files/v.mp4", shadowOf(Phone.view<LVideoPlayer>(R.id.videoplayer)).videoPath)
        tap(R.id.video_pop_close)
        assertEquals(windows - 1, Phone.windows().size)

        js.browsePicture("$base/files/a.png,$base/files/b.jpg")
        waitFor(1) { null }
        val viewer = Phone.all(Phone.windows().last()).filterIsInstance<ViewPager>().single()
        assertEquals(2, viewer.adapter!!.count)
    }

    @Test
    fun savePictureAndVideoAskForPermissionThenGoToTheAlbum() {
        openWeb()
        // The app's permission popup first: cancel asks the system nothing, OK asks it.
        js.savePicture("$base/files/a.png,$base/files/b.jpg")
        waitFor(1) { null }
        tap(R.id.btn_cancel)
        assertEquals(null, shadowOf(web).lastRequestedPermission)

        js.savePicture("$base/files/a.png,$base/files/b.jpg")
        waitFor(1) { null }
        tap(R.id.btn_ok)
        val request = shadowOf(web).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        web.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(soon { shows("文件已保存至相册") })
        assertEquals(2, album().size)
        album().forEach { assertTrue(File(FileUtil.getDownloadPath(), it).length() > 0) }

        js.saveVideo("$base/files/v.mp4")
        assertTrue(soon { album().size == 3 })
        assertTrue(album()[2].startsWith("video_"))
    }

    @Test
    fun openAppGalleryUploadsThePickedPictureAndHandsItsUrlToThePage() {
        openWeb()
        js.openAppGallery()
        waitFor(1) { null }
        val picker = shadowOf(web).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val picked = File(web.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(web).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor(1) { null }
        assertTrue(shows("是否确认上传?"))
        tap(R.id.btn_ok)
        assertTrue(soon { page.lastEvaluatedJavascript?.startsWith("uploadImageUrls") == true })
        val key = Phone.server.objects.keys.single { it.startsWith("/android/") }
        assertEquals("uploadImageUrls([\"https://example-bucket.oss-cn-hangzhou.aliyuncs.com$key\"])", page.lastEvaluatedJavascript)
        assertArrayEquals(byteArrayOf(1, 2, 3), Phone.server.objects[key])
    }

    @Test
    fun aDownloadThatCannotBeWrittenIsAnErrorAndNothingGoesToTheAlbum() {
        // The download folder is taken by a plain file, so writing the file fails.
        val folder = File(FileUtil.getDownloadPath()).apply { deleteRecursively(); writeText("") }
        val events = mutableListOf<String>()
        FileDownloadManager().start(RuntimeEnvironment.getApplication(), FileDownloadManager.FILE_PICTURE, listOf("$base/files/a.png", "$base/files/b.png"), object : FileDownloadManager.OnDownloadStatusListener {
            override fun onStart() { events.add("start") }
            override fun OnComplete() { events.add("complete") }
            override fun OnSuccess() {}
            override fun OnError() { events.add("error") }
        })
        waitFor(10) { events.getOrNull(1) }
        waitFor(1) { null }
        folder.delete()
        assertEquals(listOf("start", "error"), events)
        assertEquals(listOf<String>(), album())
    }

    @Test
    fun fileDownloadManagerNamesByTypeAndEndsTheBatchAfterItsLastFile() {
        val app = RuntimeEnvironment.getApplication()
        val events = mutableListOf<String>()
        val listener = object : FileDownloadManager.OnDownloadStatusListener {
            override fun onStart() { events.add("start") }
            override fun OnComplete() { events.add("complete after ${album().size}") }
            override fun OnSuccess() {}
            override fun OnError() { events.add("error") }
        }
        FileDownloadManager().start(app, FileDownloadManager.FILE_PICTURE, listOf("$base/files/a.png", "$base/files/b.png", "$base/files/c.mp4"), listener)
        assertTrue(soon { events.size == 2 })
        waitFor(1) { null }
        assertEquals(listOf("start", "complete after 3"), events)
        FileDownloadManager().start(app, FileDownloadManager.FILE_VIDEO, listOf("$base/files/v.mp4"), listener)
        assertTrue(soon { events.size == 4 })
        assertEquals(listOf("start", "complete after 4"), events.drop(2))
        val names = album()
        assertTrue(names.toString(), names.take(2).all { it.matches(Regex("pic_\\d+\\.png")) } && names[2].matches(Regex("pic_\\d+\\.mp4")) && names[3].matches(Regex("video_\\d+\\.mp4")))
        assertEquals(4, names.toSet().size)
    }
}
