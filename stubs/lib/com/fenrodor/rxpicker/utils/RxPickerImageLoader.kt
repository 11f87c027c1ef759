// Stand-in for RxPicker's image loader interface, which the app's rx.ImageLoadRxPicker implements.
package com.fenrodor.rxpicker.utils

import android.widget.ImageView

interface RxPickerImageLoader {
    fun display(imageView: ImageView, path: String, width: Int, height: Int)
}
