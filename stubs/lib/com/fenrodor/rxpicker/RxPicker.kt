// Stand-in for RxPicker: the system's image picker (ACTION_GET_CONTENT), its answer through a headless fragment, as an Observable.
package com.fenrodor.rxpicker

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenrodor.rxpicker.bean.ImageItem
import com.fenrodor.rxpicker.utils.RxPickerImageLoader
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File

class RxPicker private constructor() {
    private var single = true
    private var min = 1
    private var max = 1

    fun single(single: Boolean) = apply { this.single = single }

    /** The system picker offers its own sources, a camera among them where the phone has one. */
    fun camera(camera: Boolean) = this

    fun limit(min: Int, max: Int) = apply {
        this.min = min
        this.max = max
    }

    /** Emits the picked images once and completes; a cancel, or fewer than min, completes with nothing. */
    fun start(activity: FragmentActivity): Observable<List<ImageItem>> = Observable.create { emitter ->
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        val most = if (single) 1 else max
        if (most > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        val fragment = PickerFragment()
        fragment.emitter = emitter
        fragment.min = min
        fragment.max = most
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNowAllowingStateLoss()
        fragment.startActivityForResult(intent, 1)
    }

    class PickerFragment : Fragment() {
        internal var emitter: ObservableEmitter<List<ImageItem>>? = null
        internal var min = 1
        internal var max = 1

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            val emitter = emitter ?: return
            try {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val clip = data.clipData
                    val uris = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(data.data)
                    val items = uris.take(max).map { toItem(it) }
                    if (items.isNotEmpty() && items.size >= min) emitter.onNext(items)
                }
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }

        // A content:// image is copied to the cache, so the item's path is a file anyone can read.
        private fun toItem(uri: Uri): ImageItem {
            if (uri.scheme == ContentResolver.SCHEME_FILE) return File(uri.path!!).let { ImageItem(it.absolutePath, it.name) }
            val resolver = requireContext().contentResolver
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "image"
            val dir = File(requireContext().cacheDir, "rxpicker").apply { mkdirs() }
            val file = File.createTempFile("pick", "_$name", dir)
            resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            return ImageItem(file.absolutePath, name)
        }
    }

    companion object {
        // Kept as set; the system picker draws its own thumbnails.
        internal var imageLoader: RxPickerImageLoader? = null

        @JvmStatic
        fun init(loader: RxPickerImageLoader) {
            imageLoader = loader
        }

        @JvmStatic
        fun of() = RxPicker()
    }
}
