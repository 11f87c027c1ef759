package com.velvaria.yidianjiuhaom.ui.address

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velvaria.yidianjiuhaom.databinding.LayoutAddressListBinding

/**
 * Shows the saved address; its edit icon and a tap on the address go to separate listeners.
 */
class AddressListView(context: Context) : FrameLayout(context) {

    /**
     * Inflated with attach true, so the layout's views become children of this FrameLayout with no
     * addView.
     */
    private val binding = LayoutAddressListBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: BoxAddressData) {
        binding.tvName.text = data.name
        binding.tvPhone.text = data.phone_number
        // detail_address already holds the whole joined address, so the region fields are not
        // shown on their own.
        binding.tvAddress.text = data.detail_address
    }

    fun addUpdateAddressListener(listener: OnClickListener) {
        binding.ivUpdate.setOnClickListener(listener)
    }

    fun addSelectAddressListener(listener: OnClickListener) {
        binding.itemAddress.setOnClickListener(listener)
    }
}
