/*
 * A delivery-address form that collects a name, a phone number, a three-level region chosen from a
 * wheel picker and a detail line. Tapping the region text or its arrow opens the picker, whose
 * selection fills the province, city and area fields and the region text. Tapping save runs
 * judgeIsCanSave and, if it passes, builds a BoxAddressData from the current fields for the
 * listener set through addNewAddressCallBack. setDataSource prefills the whole form, region state
 * included, so an existing address can be saved without picking again.
 */
package com.velvaria.yidianjiuhaom.ui.address

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.seldario.base.address.AddressManager
import com.seldario.base.util.KeyboardUtils
import com.seldario.base.util.RegexUtils
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.wedgit.CommonTipPop

class EditAddressView : FrameLayout {

    private lateinit var etName: EditText
    private lateinit var etPhone: EditText
    private lateinit var tvCity: TextView
    private lateinit var etDetail: EditText
    private lateinit var btnSave: TextView

    /**
     * Null until addNewAddressCallBack is called; until then, save taps that pass validation do
     * nothing.
     */
    private var mOnNewAddressListener: OnNewAddressListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Every constructor calls this, so the lateinit views are bound before any other method can
     * run. Inflating with this as root attaches the layout to this view.
     */
    private fun init(c: Context) {
        val inflate = LayoutInflater.from(c).inflate(R.layout.layout_address_edit, this)
        etName = inflate.findViewById(R.id.et_name)
        etPhone = inflate.findViewById(R.id.et_phone)
        etDetail = inflate.findViewById(R.id.et_address_detail)
        tvCity = inflate.findViewById(R.id.tv_city)
        btnSave = inflate.findViewById(R.id.save_new_address)

        findViewById<ImageView>(R.id.btn_arr_city).setOnClickListener {
            showPickerView()
        }
        findViewById<TextView>(R.id.tv_city).setOnClickListener {
            showPickerView()
        }

        btnSave.setOnClickListener {
            if (judgeIsCanSave()) {
                // The last argument joins the parts with no separator: province "A", city "B",
                // area "C" and detail "D" give "ABCD", unlike the dashed text the picker shows.
                mOnNewAddressListener?.newAddress(BoxAddressData(etName.text.toString(), etPhone.text.toString(),
                        province, city, area, etDetail.text.toString(), "$province$city${area}${etDetail.text}"))
            }
        }
    }

    /**
     * Set only by the picker callback or setDataSource, and empty strings until then.
     */
    private var province = ""
    private var city = ""
    private var area = ""

    /**
     * 校验收货地址是否合理
     */
    private fun judgeIsCanSave(): Boolean {
        // Checks stop at the first failure, so each tap shows at most one tip, and the phone
        // format is checked last.
        if (TextUtils.isEmpty(etName.text.toString())) {
            CommonTipPop(context, "请输入收货人姓名").showPop()
            return false
        }

        if (TextUtils.isEmpty(etPhone.text.toString())) {
            CommonTipPop(context, "请输入手机号").showPop()
            return false
        }
        // This tests the displayed region text, not the province, city and area fields.
        if (TextUtils.isEmpty(tvCity.text.toString()) || TextUtils.isEmpty(etDetail.text.toString())) {
            CommonTipPop(context, "请填写收货地址").showPop()
            return false
        }

        if (TextUtils.isEmpty(etPhone.text.toString())) {
            CommonTipPop(context, "请输入手机号").showPop()
            return false
        }
        if (!RegexUtils.isMobileSimple(etPhone.text.toString())) {
            CommonTipPop(context, "手机号格式错误").showPop()
            return false
        }

        return true
    }


    private fun showPickerView() {
        // Hides a keyboard the detail field may have opened, so it does not cover the picker.
        KeyboardUtils.hideSoftInput(etDetail)

        // The callback gets indices: op2 is indexed by province then city, and op3 by province,
        // city and area. These must match the lists passed at setPicker.
        val pickerView: OptionsPickerView<Any> = OptionsPickerBuilder(context) { options1, options2, options3, _ ->
            //返回的分别是三个级别的选中位置
            val tx = AddressManager.op1[options1].pickerViewText + "-" + AddressManager.op2[options1][options2] + "-" + AddressManager.op3[options1][options2][options3]
            // Each level is also stored on its own so that save can pass it separately.
            province = AddressManager.op1[options1].pickerViewText
            city = AddressManager.op2[options1][options2]
            area = AddressManager.op3[options1][options2][options3]
            tvCity.text = tx
        }
                .setCancelColor(resources.getColor(R.color.black))//取消按钮文字颜色
                .setSubmitColor(resources.getColor(R.color.black))//确定按钮文字颜色
                .setDividerColor(resources.getColor(R.color.line))//分割线颜色
                .setTextColorCenter(resources.getColor(R.color.black))//当前滚轮显示文字颜色
                .setContentTextSize(16)
                .build<Any>()

        // A new picker is built each time the region is tapped.
        pickerView.setPicker(AddressManager.op1, AddressManager.op2, AddressManager.op3)//三级选择器
        pickerView.show()//弹出选择器
    }

    /**
     * Overwrites every form field from the address, so saving right away yields the same name,
     * phone, region and detail.
     */
    fun setDataSource(address: BoxAddressData) {
        //设置地址相关的字段
        province = address.province
        city = address.city
        area = address.area
        //设置名字，地址详情
        etName.setText(address.name)
        etPhone.setText(address.phone_number)
        etDetail.setText(address.detail_address)

        // The city text shows the passed region as the picker would, so saving needs no new pick;
        // with no region it stays empty until the picker is used.
        tvCity.setText(listOf(province, city, area).filter { it.isNotEmpty() }.joinToString("-"))

    }


    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun addNewAddressCallBack(callback: OnNewAddressListener) {
        mOnNewAddressListener = callback
    }

    /**
     * newAddress is called only after judgeIsCanSave returns true.
     */
    interface OnNewAddressListener {
        fun newAddress(address: BoxAddressData)
    }

}
