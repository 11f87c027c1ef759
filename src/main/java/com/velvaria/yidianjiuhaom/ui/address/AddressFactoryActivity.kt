/*
 * Runs the delivery-address screen by swapping one child at a time inside addressFramelayout: the
 * empty view, the edit form or the address list. init requests the address, and observers pick the
 * view. A null or nameless result shows the empty view; anything else shows the list. A submitted
 * edit is saved as a plain address when orderId is empty, or attached to that order otherwise.
 * After an order save, the screen closes.
 */
package com.velvaria.yidianjiuhaom.ui.address

import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.seldario.base.util.LToastUtils
import com.velvaria.yidianjiuhaom.base.BaseActivity
import com.velvaria.yidianjiuhaom.databinding.ActivityAddressFactoryBinding

@Route(path = AddressFactoryActivity.PATH)
class AddressFactoryActivity :
    BaseActivity<AddressViewModel, ActivityAddressFactoryBinding>() {

    /**
     * Filled from the "orderId" extra by the ARouter injector. When it is empty, saves go through
     * saveAddress instead of addOrderAddress.
     */
    @JvmField
    @Autowired(name = "orderId")
    var orderId: String = ""


    private var mAddressView: AddressListView? = null
    private var emptyAddressView: AddressEmptyView? = null
    private var editAddress: EditAddressView? = null
    /**
     * Holds the last address shown or submitted. The save observer reuses it to redraw the list.
     */
    private var mAddressData: BoxAddressData? = null

    companion object {
        const val PATH = "/app/address"
    }
    override fun getViewBinding(): ActivityAddressFactoryBinding {
        return ActivityAddressFactoryBinding.inflate(layoutInflater)
    }

    override fun init() {
        setToolBar(binding.includeTitle.baseToolbar, "收货地址")
        mViewModel.getAddressList()
        addDataObserve()
    }

    private fun addDataObserve() {
        mViewModel._addressListResult.observe(this) {
            // A returned record with a blank name is treated the same as no address.
            if (it == null || TextUtils.isEmpty(it.name)) {
                // 展示空视图
                addNewAddress()
            } else {
                showAddressList(it)
            }

        }

        mViewModel._saveAddressResult.observe(this) {
            // Ignores the result payload and redraws from mAddressData, which newAddress set just
            // before saving.
            mAddressData?.let { showAddressList(it) }
        }

        mViewModel._addOrderAddress.observe(this) {
            LToastUtils.showShort("地址保存成功")
            // An order-bound save closes the screen instead of going back to the list.
            finish()
        }
    }


    private fun addNewAddress() {
        binding.includeTitle.textBaseTitle.text = "收货地址"
        // Every view switch clears the frame first, so only one child is shown at a time.
        binding.addressFramelayout.removeAllViews()
        emptyAddressView = AddressEmptyView(this)
        emptyAddressView?.addNewAddressListener {
            addEditAddress(null)
        }
        binding.addressFramelayout.addView(emptyAddressView)
    }

    private fun addEditAddress(data: BoxAddressData?) {
        binding.includeTitle.textBaseTitle.text = "添加收货地址"
        binding.addressFramelayout.removeAllViews()
        editAddress = EditAddressView(this)
        editAddress?.addNewAddressCallBack(object : EditAddressView.OnNewAddressListener {
            override fun newAddress(address: BoxAddressData) {
                mAddressData = address
                if (TextUtils.isEmpty(orderId)){
                    // Joins city, area and detail with no separator. For example, "A", "B" and "C"
                    // become "ABC".
                    mViewModel.saveAddress(address.name,
                        address.phone_number,address.city+address.area+address.detail)
                } else {
                    mViewModel.addOrderAddress(orderId,address.name,address.phone_number,address.city+address.area+address.detail)
                }
            }
        })
        // A null value gives an empty form. Otherwise the form is prefilled for editing.
        if (data != null) {
            editAddress?.setDataSource(data)
        }
        binding.addressFramelayout.addView(editAddress)
    }

    private fun showAddressList(data: BoxAddressData) {
        mAddressData = data
        binding.includeTitle.textBaseTitle.text = "收货地址"
        binding.addressFramelayout.removeAllViews()
        mAddressView = AddressListView(this)
        mAddressView?.setData(data)
        mAddressView?.addUpdateAddressListener {
            addEditAddress(data)
        }

        mAddressView?.addSelectAddressListener {
            // Selecting acts only when an orderId is set. It sends detail_address, not the joined
            // parts that the edit path sends.
            if (!TextUtils.isEmpty(orderId)){
                mAddressData?.let {
                    mViewModel.addOrderAddress(orderId,it.name,it.phone_number,it.detail_address)
                }
            }
        }
        binding.addressFramelayout.addView(mAddressView)
    }

}
