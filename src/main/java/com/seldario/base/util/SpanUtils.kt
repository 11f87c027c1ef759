/*
 * Builds styled text with a fluent chain over one utilcode SpanUtils; each step returns this.
 */
package com.seldario.base.util

import android.text.SpannableStringBuilder

class SpanUtils {

    private val span = com.blankj.utilcode.util.SpanUtils()

    fun append(text: CharSequence): SpanUtils {
        span.append(text)
        return this
    }

    // Colors the text appended last
    fun setForegroundColor(color: Int): SpanUtils {
        span.setForegroundColor(color)
        return this
    }

    /**
     * Call this last to get the styled text.
     */
    fun create(): SpannableStringBuilder {
        return span.create()
    }
}
