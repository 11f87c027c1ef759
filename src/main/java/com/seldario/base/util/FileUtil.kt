package com.seldario.base.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object FileUtil {

    // The app's own download folder on external storage, which needs no storage permission
    fun getDownloadPath(): String {
        // The !! throws when external storage is unavailable, since getExternalFilesDir then
        // returns null.
        return com.blankj.utilcode.util.Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath
    }

    fun saveVideoToAlbum(context: Context?, path: String) {
        // The type is fixed by the caller, not read from the file: every video is stored as
        // video/mp4, every picture as image/jpeg.
        saveToAlbum(context, File(path), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4")
    }

    fun savePictureToAlbum(context: Context?, file: File) {
        saveToAlbum(context, file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg")
    }

    // Copies the file into a new media store entry, where the gallery shows it
    private fun saveToAlbum(context: Context?, file: File, collection: Uri, mimeType: String) {
        // A null context saves nothing and reports nothing.
        val resolver = context?.contentResolver ?: return
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        // A null insert means no entry was made, and the file is not copied.
        val item = resolver.insert(collection, values) ?: return
        resolver.openOutputStream(item)?.use { out -> file.inputStream().use { it.copyTo(out) } }
    }
}
