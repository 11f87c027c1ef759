/*
 * A full-screen XPopup that plays one video from url. showPop builds and shows the popup, and
 * initPopupContent binds the player from layout_video, starts playback and wires up the close
 * button. dismiss releases the player.
 */
package com.velvaria.yidianjiuhaom.web

import android.content.Context
import android.widget.ImageView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.velvaria.yidianjiuhaom.R

class VideoViewPop(url: String, context: Context):FullScreenPopupView(context){

    var url=url
    private lateinit var videoplayer :LVideoPlayer
    override fun initPopupContent() {
        super.initPopupContent()
        videoplayer = findViewById(R.id.videoplayer)
        findViewById<ImageView>(R.id.video_pop_close).setOnClickListener {
            videoplayer.release()
            dismiss()
        }
        videoplayer.setUp(url,false,"")
        videoplayer.isNeedOrientationUtils = false
        videoplayer.startPlayLogic()
    }



    /**
     * Overriding dismiss makes a back press release the player too. It needs initPopupContent to
     * have set videoplayer first, or the lateinit access throws.
     */
    override fun dismiss() {
        super.dismiss()
        videoplayer.release()
    }

    fun showPop(){
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_video
    }
}
