/*
 * Shows a centered promotional popup holding a single image; tapping the image opens the activity
 * page in WebActivity and closes the popup. The image address and the page url are given at
 * construction. The caller shows the popup with showPop, and XPopup then calls initPopupContent to
 * fill the layout.
 */
package com.velvaria.yidianjiuhaom.ui.usercenter

import android.content.Context
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.seldario.base.util.glide.GlideUtil
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.web.WebActivity

class AppActivitiesPupPop(img: String, url: String, context: Context) : CenterPopupView(context) {


    /**
     * Read once in initPopupContent, so changing it after the popup is built does not reload the
     * image; mUrl, by contrast, is read at click time.
     */
    var mImage: String = img
    var mUrl = url

    override fun initPopupContent() {
        super.initPopupContent()
        val mImageActivities = findViewById<ImageView>(R.id.image_activities)
        // Loads the banner through loadNoCache rather than load, so each time it may show a freshly
        // changed activity image.
        GlideUtil.loadNoCache(mImage, mImageActivities)
        mImageActivities.setOnClickListener {
            ARouter.getInstance().build(WebActivity.PATH)
                .withString("title", "活动")
                .withString("url", mUrl)
                .navigation()
            dismiss()
        }
    }

    fun showPop() {
        // Back presses and outside touches are both disabled, so within this class the image tap
        // is the one path to dismiss.
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(this).show()
    }

    override fun getMaxWidth(): Int {

        // Caps the width at 80% of the app width; for example, an app width of 1080 px gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()

    }

    override fun getImplLayoutId(): Int {

        return R.layout.layout_app_activites

    }

}
