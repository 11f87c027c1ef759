/*
 * Declares an Animation subclass that adds no behaviour and offers only the plain and
 * XML-attribute constructors.
 */
package com.velvaria.yidianjiuhaom.ui.box

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation

class CustomRotateAnim:Animation {

    constructor()

    constructor(context: Context?, attrs: AttributeSet?):super(context, attrs)
}
