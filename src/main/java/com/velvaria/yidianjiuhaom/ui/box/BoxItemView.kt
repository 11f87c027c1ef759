/*
 * Draws one box tile for a BoxModel in a big or small size. setBoxModel stores the model and the
 * size flag. setBoxSelected and setBoxSold later write state into that model and choose big or
 * small images from the same flag. Call setBoxModel first. Until then the size is small and state
 * changes reach only the views. Selection toggles a status overlay, and selling swaps the box
 * image for its sold one.
 */
package com.velvaria.yidianjiuhaom.ui.box

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.model.BoxModel

class BoxItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Chooses between the big and small drawables for every image this view sets. It stays false
     * until setBoxModel runs.
     */
    private var mIsBigBox = false

    private var mBoxModel: BoxModel? = null

    val boxModel: BoxModel?
        get() = mBoxModel

    private var mViewBox: ImageView

    private var mViewBoxStatus: ImageView

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_box_item, this)
        mViewBox = view.findViewById(R.id.item_box)
        mViewBoxStatus = view.findViewById(R.id.item_box_status)
    }

    fun setBoxModel(model: BoxModel, isBigBox: Boolean) {
        mBoxModel = model
        mIsBigBox = isBigBox
        if (model.isSold) {
            mViewBox.setImageResource(if (isBigBox) R.mipmap.ic_box_slod_big else R.mipmap.ic_box_slod_small)
        } else {
            mViewBox.setImageResource(if (isBigBox) R.mipmap.ic_box_big else R.mipmap.ic_box_small)
        }
        // The overlay follows the model's selection state, so a rebound, already-selected model
        // shows it.
        mViewBoxStatus.visibility = if (model.isSelected) View.VISIBLE else View.INVISIBLE
    }

    fun setBoxSelected(isSelected: Boolean) {
        // When no model is bound, the safe call skips this write and only the overlay changes.
        mBoxModel?.isSelected = isSelected
        mViewBoxStatus.setImageResource(if (mIsBigBox) R.mipmap.ic_box_selected_big else R.mipmap.ic_box_selected_small)
        mViewBoxStatus.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }

    fun startShakeAnimation() {
        // Moves the tile horizontally from 20 px left to 20 px right, with no vertical movement.
        val shakAni = TranslateAnimation(-20.0f, 20.0f, 0.0f, 0.0f)
        shakAni.duration = 100
        // With 10 repeats the animation plays 11 times at 100 ms each, about 1.1 s. REVERSE swings
        // it back and forth.
        shakAni.repeatCount = 10
        shakAni.repeatMode = Animation.REVERSE
        startAnimation(shakAni)
    }

    fun setBoxSold() {
        mBoxModel?.isSold = true
        // A sold box is no longer selected, so a later payment opens another box.
        mBoxModel?.isSelected = false
        // Hiding the overlay keeps the view in step with isSelected being cleared above.
        mViewBoxStatus.visibility = View.INVISIBLE
        mViewBox.setImageResource(if (mIsBigBox) R.mipmap.ic_box_slod_big else R.mipmap.ic_box_slod_small)
    }
}
