// Stand-in for Android-PickerView's OptionsPickerBuilder: the picker's listener and colors, then build().
package com.bigkoo.pickerview.builder

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(internal val context: Context, internal val listener: OnOptionsSelectListener) {
    internal var cancelColor = Color.BLACK
    internal var submitColor = Color.BLACK
    internal var dividerColor = Color.LTGRAY
    internal var textColorCenter = Color.BLACK
    internal var contentTextSize = 18

    fun setCancelColor(color: Int) = apply { cancelColor = color }
    fun setSubmitColor(color: Int) = apply { submitColor = color }
    fun setDividerColor(color: Int) = apply { dividerColor = color }
    fun setTextColorCenter(color: Int) = apply { textColorCenter = color }

    /** In sp. */
    fun setContentTextSize(size: Int) = apply { contentTextSize = size }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(this)
}
