// Stand-in for RxPicker's ImageItem: a picked image as a readable file path and its name.
package com.fenrodor.rxpicker.bean

class ImageItem(val path: String, val name: String)
