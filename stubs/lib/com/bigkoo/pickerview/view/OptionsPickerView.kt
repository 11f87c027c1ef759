// Stand-in for Android-PickerView's OptionsPickerView: three linked NumberPicker wheels on a bottom Dialog with cancel and confirm.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

class OptionsPickerView<T> internal constructor(builder: OptionsPickerBuilder) {
    private val context = builder.context
    private val dialog = Dialog(context)
    private val wheels = List(3) { NumberPicker(context) }
    private var op1: List<T> = emptyList()
    private var op2: List<List<T>> = emptyList()
    private var op3: List<List<List<T>>> = emptyList()

    init {
        val cancel = button("取消", builder.cancelColor)
        cancel.setOnClickListener { dialog.dismiss() }
        val submit = button("确定", builder.submitColor)
        submit.setOnClickListener {
            builder.listener.onOptionsSelect(wheels[0].value, wheels[1].value, wheels[2].value, it)
            dialog.dismiss()
        }
        val bar = LinearLayout(context)
        bar.addView(cancel)
        bar.addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
        bar.addView(submit)
        val divider = View(context)
        divider.setBackgroundColor(builder.dividerColor)
        val row = LinearLayout(context)
        wheels.forEach { wheel ->
            wheel.wrapSelectorWheel = false
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.textColor = builder.textColorCenter
                wheel.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    builder.contentTextSize.toFloat(), context.resources.displayMetrics)
            }
            row.addView(wheel, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        }
        // A wheel's choice refills the wheels after it.
        wheels[0].setOnValueChangedListener { _, _, _ -> fill(1) }
        wheels[1].setOnValueChangedListener { _, _, _ -> fill(2) }
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundColor(Color.WHITE)
        content.addView(bar, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        content.addView(divider, LinearLayout.LayoutParams(MATCH_PARENT, 1))
        content.addView(row, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(content)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    fun setPicker(op1: List<T>, op2: List<List<T>>, op3: List<List<List<T>>>) {
        this.op1 = op1
        this.op2 = op2
        this.op3 = op3
        fill(0)
    }

    fun show() {
        dialog.show()
    }

    private fun fill(from: Int) {
        if (from == 0) set(wheels[0], op1)
        if (from <= 1) set(wheels[1], op2.getOrNull(wheels[0].value).orEmpty())
        set(wheels[2], op3.getOrNull(wheels[0].value)?.getOrNull(wheels[1].value).orEmpty())
    }

    private fun set(wheel: NumberPicker, items: List<T>) {
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = maxOf(items.size - 1, 0)
        wheel.displayedValues = items.map { label(it) }.ifEmpty { listOf("") }.toTypedArray()
        wheel.value = 0
    }

    // An item shows its getPickerViewText() when it has one, else its toString().
    private fun label(item: T): String {
        val method = item?.javaClass?.methods?.firstOrNull { it.name == "getPickerViewText" && it.parameterCount == 0 }
        return (method?.invoke(item) ?: item).toString()
    }

    private fun button(text: String, color: Int): TextView {
        val button = TextView(context)
        button.text = text
        button.setTextColor(color)
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        button.setPadding(pad, pad / 2, pad, pad / 2)
        return button
    }
}
