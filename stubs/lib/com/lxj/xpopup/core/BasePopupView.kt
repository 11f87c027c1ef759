// Stand-in for XPopup's BasePopupView: the popup inflates its layout into itself and shows on a full-window Dialog over its activity.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    internal var builder = XPopup.Builder(context)
    private var dialog: Dialog? = null
    private val destroyObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            dialog?.dismiss()
            destroy()
        }
    }

    init {
        // Taps on the popup stay in it; only taps around it count as outside.
        isClickable = true
    }

    protected open fun getImplLayoutId(): Int = 0

    /** 0: no cap. */
    protected open fun getMaxWidth(): Int = 0

    /** Runs on every show, after initPopupContent. */
    protected open fun init() {}

    /** Runs once, when the layout has been inflated. */
    protected open fun initPopupContent() {}

    protected open fun onDestroy() {}

    internal open fun popupLayoutParams() = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    fun show(): BasePopupView {
        if (dialog?.isShowing == true) return this
        val dialog = dialog ?: createDialog().also { dialog = it }
        init()
        builder.callback?.beforeShow(this)
        dialog.window?.setSoftInputMode(
            if (builder.autoOpenSoftInput) WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            else WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        (context as? LifecycleOwner)?.lifecycle?.addObserver(destroyObserver)
        dialog.show()
        // In touch mode only an EditText takes focus, so this focuses the popup's first EditText.
        if (builder.autoFocusEditText) requestFocus()
        builder.callback?.onShow(this)
        return this
    }

    open fun dismiss() {
        val dialog = dialog
        if (dialog == null || !dialog.isShowing) return
        builder.callback?.beforeDismiss(this)
        dialog.dismiss()
        builder.callback?.onDismiss(this)
        if (builder.isDestroyOnDismiss) destroy()
    }

    private fun destroy() {
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(destroyObserver)
        onDestroy()
    }

    private fun createDialog(): Dialog {
        if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
        initPopupContent()
        builder.callback?.onCreated(this)
        val shade = FrameLayout(context)
        shade.setBackgroundColor(if (builder.hasShadowBg) 0x7F000000 else 0)
        shade.setOnClickListener {
            builder.callback?.onClickOutside(this)
            if (builder.dismissOnTouchOutside) dismiss()
        }
        shade.addView(this, popupLayoutParams())
        val dialog = object : Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                val popup = this@BasePopupView
                if (popup.builder.callback?.onBackPressed(popup) != true && popup.builder.dismissOnBackPressed) popup.dismiss()
            }
        }
        dialog.setContentView(shade)
        return dialog
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val max = getMaxWidth()
        val width = if (max > 0 && MeasureSpec.getSize(widthMeasureSpec) > max)
            MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(widthMeasureSpec)) else widthMeasureSpec
        super.onMeasure(width, heightMeasureSpec)
    }
}
