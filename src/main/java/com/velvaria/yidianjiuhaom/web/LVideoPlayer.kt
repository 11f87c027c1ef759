package com.velvaria.yidianjiuhaom.web

import android.content.Context
import android.util.AttributeSet
import android.widget.MediaController
import android.widget.VideoView

/**
 * The app's video player, on the platform VideoView with its media controller.
 */
class LVideoPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    // Kept for callers; the player never turns the screen itself
    var isNeedOrientationUtils = true

    // cacheWithPlay and title are not used: VideoView streams without a cache and shows no title
    fun setUp(url: String, cacheWithPlay: Boolean, title: String) {
        // Every setUp makes a new controller tied to this player's context.
        setMediaController(MediaController(context))
        setVideoPath(url)
    }

    fun startPlayLogic() {
        start()
    }

    fun release() {
        // stopPlayback drops the loaded media, so setUp must run again before startPlayLogic
        // plays.
        stopPlayback()
    }
}
