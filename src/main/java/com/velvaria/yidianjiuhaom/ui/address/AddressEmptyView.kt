/*
 * Provides the empty-state view for the address screen. Every constructor inflates
 * layout_address_empty into this FrameLayout. Each one also wires the add_new_address text to pass
 * its clicks to the listener set through addNewAddressListener.
 */
package com.velvaria.yidianjiuhaom.ui.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.velvaria.yidianjiuhaom.R

class AddressEmptyView : FrameLayout {

    /**
     * Stays null until addNewAddressListener is called. Clicks before that are dropped by the safe
     * call.
     */
    private var mAddNewAddressListener :OnClickListener? = null
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_address_empty, this)
            .findViewById<TextView>(R.id.add_new_address).setOnClickListener {
                mAddNewAddressListener?.onClick(it)
            }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_address_empty, this)
            .findViewById<TextView>(R.id.add_new_address).setOnClickListener {
                mAddNewAddressListener?.onClick(it)
            }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_address_empty, this)
            .findViewById<TextView>(R.id.add_new_address).setOnClickListener {
                mAddNewAddressListener?.onClick(it)
            }
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun addNewAddressListener(listener: OnClickListener){
        this.mAddNewAddressListener = listener
    }
}
