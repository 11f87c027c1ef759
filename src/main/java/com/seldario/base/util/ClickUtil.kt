package com.seldario.base.util

object ClickUtil {

    private const val MIN_DELAY_TIME = 1000L

    // Starts one interval back, so the very first tap always counts
    private var lastClickTime = -MIN_DELAY_TIME

    /**
     * True for a tap less than a second after the previous one; every tap restarts the interval.
     */
    fun isFastClick(): Boolean {
        // One timestamp is shared by every caller, so a tap on one view counts against a tap on
        // any other.
        val time = System.currentTimeMillis()
        val isFast = time - lastClickTime < MIN_DELAY_TIME
        lastClickTime = time
        return isFast
    }
}
