/*
 * Downloads a list of URLs one after another into the download directory and saves each finished
 * file to the device album as a video or a picture. start records the context, listener, URL list
 * and type, resets the index and starts the first request. Each request runs on IO threads, writes
 * the body to a file named by getFilePath, and posts Handler messages to the main thread. There
 * the handler saves the finished file and then either fetches the next URL or calls OnComplete
 * after the last one, while a failure message calls OnError and stops the chain. The fields are
 * shared batch state, so a new start call overwrites whatever a running batch was using.
 */
package com.velvaria.yidianjiuhaom.web

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.webkit.MimeTypeMap

import com.seldario.base.util.FileUtil
import com.seldario.base.util.LogUtils
import com.velvaria.yidianjiuhaom.api.HttpUtil

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

import okhttp3.ResponseBody

class FileDownloadManager {

    companion object {
        /**
         * Values for fileType; any other value gets no album save, a "pic" prefix and no default
         * extension.
         */
        const val FILE_VIDEO = 1
        const val FILE_PICTURE = 2
    }

    private val TAG = FileDownloadManager::class.java.simpleName

    private var mContext: Context? = null
    private var mDownloadListener: OnDownloadStatusListener? = null
    /**
     * Batch state shared by start, downloadFile and the main-thread handler; currentIndex points
     * into urls at the download now running.
     */
    private var urls: List<String>? = null
    private var urlCount = 0
    private var currentIndex = 0
    /**
     * Stays -1 until start sets it; both getFilePath and the handler branch on it.
     */
    private var fileType = -1
    /**
     * IO-thread callbacks reach the main thread only through this handler: what 1 is progress, 2 a
     * finished file, 3 a failure.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Progress messages are posted for every chunk read, but nothing is done with them
            // here.
            when (msg.what) {
                //下载过程中
                1 -> {
                }
                //下载完成
                2 -> {
                    // Built in onComplete with process 100 and the file just written.
                    val model = msg.obj as DownloadProcessModel
                    // With no context, nothing is saved and the batch does not advance, so no
                    // listener call follows.
                    mContext?.apply {
                        if (fileType == FILE_VIDEO) {
                            FileUtil.saveVideoToAlbum(mContext, model.file.absolutePath)
                        } else if (fileType == FILE_PICTURE) {
                            FileUtil.savePictureToAlbum(mContext, model.file)
                        }

                        // The last index is urlCount - 1, so reaching it ends the batch;
                        // otherwise the index advances and the next URL is fetched. With three
                        // URLs, OnComplete fires after the download at index 2 finishes.
                        if (currentIndex >= urlCount - 1) {
                            mDownloadListener?.OnComplete()
                        } else {
                            currentIndex++
                            urls?.let { downloadFile(it[currentIndex]) }
                        }
                    }
                }
                //下载失败
                3 -> {
                    // Only the listener hears of the failure; currentIndex stays put, so the
                    // remaining URLs are not downloaded.
                    mDownloadListener?.OnError()
                }
            }
        }
    }


    //开始下载
    fun start(context: Context, fileType: Int, urls: List<String>, listener: OnDownloadStatusListener) {
        this.mContext = context
        this.mDownloadListener = listener
        this.urls = urls
        urlCount = urls.size
        currentIndex = 0
        // Set before downloadFile below, because getFilePath reads fileType to pick the name and
        // extension.
        this.fileType = fileType
        // An empty list throws IndexOutOfBoundsException here, before onStart is called.
        downloadFile(urls[0])
        listener.onStart()
    }

    private fun downloadFile(url: String) {
        // Computed once per URL, so onNext, onError and onComplete all use the same name; a second
        // call would give a new timestamp.
        val path = getFilePath(url)
        LogUtils.dTag(TAG, url)
        // The request and its callbacks both run on IO threads, so results reach the UI only
        // through mHandler.
        HttpUtil.instance.service.downloadFile(url)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {
                        LogUtils.dTag(TAG, "onSubscribe")
                    }

                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            LogUtils.dTag(TAG, "onNext")
                            val fileSize = responseBody.contentLength()
                            val `is` = responseBody.byteStream()
                            val biggerFile = File(FileUtil.getDownloadPath())
                            val file = File(biggerFile, path)
                            // Directories are made only when missing; FileOutputStream below
                            // creates or truncates the file either way.
                            if (!file.parentFile.exists()) {
                                file.parentFile.mkdirs()
                                file.createNewFile()
                            }

                            // use closes the stream even when a read or write throws.
                            FileOutputStream(file).use { fos ->
                                val data = ByteArray(1024)
                                var len = 0
                                var count = 0
                                // Reads at most 1024 bytes per pass until read returns -1 at the
                                // end of the stream; len is the count actually read.
                                while ((`is`.read(data).also { len = it }) != -1) {
                                    fos.write(data, 0, len)
                                    // Percent from the bytes on disk so far: with fileSize 2048
                                    // and 1024 bytes written, count is 1024*100/2048 = 50.
                                    count = ((file.length() * 100)/fileSize).toInt()
                                    //处理下载的进度
                                    val msg = Message.obtain()
                                    msg.what = 1
                                    msg.obj = DownloadProcessModel(count, file)
                                    mHandler.sendMessage(msg)
                                }
                            }
                        } catch (e: Exception) {
                            LogUtils.dTag(TAG, e.printStackTrace())
                            // A failed read or write counts as a failed download: the partial file
                            // goes and the batch stops, so onComplete finds no file to save.
                            onError(e)
                        } finally {
                            // Runs on success and failure alike, so the response body is always
                            // released.
                            responseBody.close()
                        }
                    }

                    // Deletes whatever part of the file exists and reports process -1 with message
                    // 3.
                    override fun onError(e: Throwable) {
                        LogUtils.dTag(TAG, e.printStackTrace())
                        val biggerFile = File(FileUtil.getDownloadPath())
                        val file = File(biggerFile, path)
                        if (file.exists()) {
                            file.delete()
                        }
                        val msg = Message.obtain()
                        msg.what = 3
                        msg.obj = DownloadProcessModel(-1, file)
                        mHandler.sendMessage(msg)
                    }

                    // If the file is absent, no message is posted, so neither the next download
                    // nor any listener call follows.
                    override fun onComplete() {
                        LogUtils.dTag(TAG, "下载完成")
                        val file = File(FileUtil.getDownloadPath(), path)
                        if (file.exists()) {
                            val msg = Message.obtain()
                            msg.what = 2
                            msg.obj = DownloadProcessModel(100, file)
                            mHandler.sendMessage(msg)
                        }
                    }
                })
    }

    /**
     * Builds a name such as "pic_<millis>.jpg" from the url's extension. If it has none, the
     * extension falls back to mp4 for video and jpg for pictures. Any type other than FILE_VIDEO is named
     * with the "pic" prefix.
     */
    private fun getFilePath(url: String?): String {
        LogUtils.dTag("WebActivity", "startDownloadFile=$url")
        var fileFormat = MimeTypeMap.getFileExtensionFromUrl(url)
        if (fileType == FILE_VIDEO && TextUtils.isEmpty(fileFormat)) {
            fileFormat = "mp4"
        } else if (fileType == FILE_PICTURE && TextUtils.isEmpty(fileFormat)) {
            fileFormat = "jpg"
        }
        // The name is relative; each caller joins it to FileUtil.getDownloadPath().
        return "${
            if (fileType == FILE_VIDEO) "video" else "pic"
        }_${
            System.currentTimeMillis()
        }.${fileFormat}"
    }

    //下载状态监听
    interface OnDownloadStatusListener {
        //下载开始
        fun onStart()

        //下载完成
        fun OnComplete()

        //下载单个文件成功
        fun OnSuccess()

        //下载失败
        fun OnError()
    }
}
