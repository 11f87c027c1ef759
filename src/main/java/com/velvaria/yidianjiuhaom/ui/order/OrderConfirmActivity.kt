/*
 * Runs the order confirmation and payment screen for one goods id. init registers the view-model
 * observers, then loads the goods info. The pay button creates an order, and the result goes to
 * dealOrder. The native route pays through PayHelper, and a 400 reply on that route retries
 * through an H5 order that opens H5PayActivity for a result. Both routes save trade_no before
 * paying, and a later status query uses it to choose between success, a wait-and-recheck popup, or
 * cancellation.
 */
package com.velvaria.yidianjiuhaom.ui.order

import android.content.Intent
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.rxbus.RxBus
import com.seldario.base.util.ClickUtil
import com.seldario.base.util.JsonUtil
import com.seldario.base.util.glide.GlideUtil
import com.velvaria.yidianjiuhaom.BoxApp
import com.velvaria.yidianjiuhaom.api.BaseResult
import com.velvaria.yidianjiuhaom.base.BaseActivity
import com.velvaria.yidianjiuhaom.databinding.ActivityOrderConfirmBinding
import com.velvaria.yidianjiuhaom.model.CreateOrderResult
import com.velvaria.yidianjiuhaom.model.OrderModel
import com.velvaria.yidianjiuhaom.model.OrderStatusData
import com.velvaria.yidianjiuhaom.model.OrderTradeData
import com.velvaria.yidianjiuhaom.rx.RxBusCon
import com.velvaria.yidianjiuhaom.web.H5PayActivity
import com.velvaria.yidianjiuhaom.web.WebActivity
import com.velvaria.yidianjiuhaom.wedgit.CheckOrderStatusPop
import com.velvaria.yidianjiuhaom.wedgit.CommonTipPop
import com.velvaria.yidianjiuhaom.wedgit.LoadingPop
import com.velvaria.yidianjiuhaom.wedgit.SimplePopUpCallBack

/**
 * Links the H5PayActivity launch in toAliPayByH5 to the check in onActivityResult.
 */
private const val H5_PAY_REQUEST_CODE = 10086

@Route(path = OrderConfirmActivity.PATH)
class OrderConfirmActivity : BaseActivity<OrderViewModel,ActivityOrderConfirmBinding>() {


    companion object {
        const val PATH = "/app/orderConfirm"
    }

    override fun getViewBinding(): ActivityOrderConfirmBinding {
        return ActivityOrderConfirmBinding.inflate(layoutInflater)
    }

    /**
     * Created on the first showLoading call and reused after that. hideLoading only dismisses it.
     */
    private var mLoading: LoadingPop? = null

    /**
     * Set by the generated injector from the "data" extra. When it is null, init loads no goods
     * info.
     */
    @JvmField
    @Autowired(name = "data")
    var mGoodsId: String? = null

    /**
     * Set by toAliPay or toAliPayByH5 from the order result. onActivityResult and the
     * unpaid-status popup read it.
     */
    private var trade_no:String? = null

    /**
     * Stays -1 when no "FORM" extra was passed. Any other value makes showPaySuccess post
     * CLOSE_WEB.
     */
    @JvmField
    @Autowired(name = "FORM")
    var form :Int = -1

    override fun initView(){
        super.initView()

        setToolBar(binding.includeTitle.baseToolbar,"确认订单")

        //默认支付方式
        binding.checkAplipay.isSelected = true

        // The agreement starts accepted. The pay click refuses to create an order while it is
        // deselected.
        binding.checkAgreement.isSelected = true

        binding.btnPay.setOnClickListener {
            if (ClickUtil.isFastClick()) return@setOnClickListener
            //支付
            if(!binding.checkAgreement.isSelected){
                CommonTipPop(this,"请先浏览并同意《盲盒购买协议》").showPop()
                return@setOnClickListener
            }
            //创建订单
            createOrder()
        }

        //盲盒购买协议
        binding.btnAgreement.setOnClickListener {
            ARouter.getInstance().build(WebActivity.PATH)
                .withString("title", "盲盒购买协议")
                .withString("url", "http://h5.shop.example/h5/xuzhi")
                .navigation()
        }

        // The selected state acts as the checkbox state, so each tap flips it.
        binding.checkAgreement.setOnClickListener {
            val isChecked = binding.checkAgreement.isSelected
            binding.checkAgreement.isSelected = !isChecked
        }

    }

    /**
     * Observers are registered before getGoodsInfo so that the goods result has a receiver.
     */
    override fun init() {
        //注册数据回调
        addDataObserve()

        //获取商品信息
        mGoodsId?.let {
            mViewModel.getGoodsInfo(it)
        }
    }


    private fun createOrder(){
        showLoading("订单生成中...")

        // The loading popup opened here is hidden by dealOrder once a reply other than 400
        // arrives.
        mGoodsId?.let { mViewModel.createOrder(it) }
    }

    private fun addDataObserve() {
        mViewModel.run {
            //商品信息回调
            _orderInfoResult.observe(this@OrderConfirmActivity, Observer {
                setGoodsUi(it)
            })

            //创建订单回调
            _alipayResult.observe(this@OrderConfirmActivity, Observer {
                dealOrder(it,true)
            })

            // This is the H5 route. isRelease=false sends success to toAliPayByH5, and any failure
            // code, 400 included, shows an error.
            _alipayH5Result.observe(this@OrderConfirmActivity, Observer {
                dealOrder(it,false)
            })



            _checkOrderResult.observe(this@OrderConfirmActivity, Observer {

                when {
                    it.trade_status == OrderStatus.ORDER_PAID -> {
                        showPaySuccess("支付成功,正在开盒",it)
                    }
                    it.trade_status == OrderStatus.ORDER_UNPAID -> {
                        // No popup is shown when trade_no is null; both payment routes set it.
                        val checkStatusPop = trade_no?.let { it1 -> CheckOrderStatusPop(it1,this@OrderConfirmActivity) }
                        // Confirming re-queries the status with the result's trade_no. If the
                        // order is still unpaid, this branch runs again and shows a fresh popup.
                        checkStatusPop?.mCheckOrderCallBack = object : CheckOrderStatusPop.CheckOrderCallBack{
                            override fun onPaySuccess() {
                                mViewModel.checkOrderStatus(it.trade_no)

                                checkStatusPop?.dismiss()
                            }

                            override fun onCancel() {
                                checkStatusPop?.dismiss()
                            }

                        }

                        checkStatusPop?.showPop()

                    }
                    else -> {
                        //用户取消
                        showPayError("取消支付")
                    }
                }
            })
        }

    }

    private fun setGoodsUi(goods: OrderModel){
        binding.boxName.text = goods.goods_title
        GlideUtil.load(goods.goods_img,binding.boxPic)
        binding.boxPrice.text = "￥" + goods.goods_price
        binding.btnPay.text = "去支付 (￥${goods.goods_price})"
    }

    /**
     * On 200 the loading popup is hidden and the test good is treated as paid. Otherwise isRelease
     * picks the SDK or the H5 route. On 400 from the SDK route the loading popup stays up while
     * createOrderByH5 runs. Any other code hides loading and shows data.msg.
     */
    private fun dealOrder(data:BaseResult<Any>,isRelease:Boolean){
        if(data.code == 200){
            hideLoading()
            //测试商品直接按支付成功处理
            if(mGoodsId == BoxApp.TEST_GOOD){
                showLoading("等待支付")

                // After a 1000 ms delay, data.data is reread as OrderStatusData and handed to
                // showPaySuccess.
                binding.boxName.postDelayed({
                    hideLoading()
                    showPaySuccess("订单支付成功，正在开盒",JsonUtil.GsonToBean(JsonUtil.GsonString(data.data),OrderStatusData::class.java))
                }, 1000)
                return
            }

            if(isRelease){
                toAliPay(data.data!!)
            }else{
                toAliPayByH5(data.data!!)
            }
        }else if(data.code == 400 && isRelease){
            mViewModel.createOrderByH5(mGoodsId!!)
        }else{
            hideLoading()
            showPayError(data.msg!!)
        }
    }


    private fun toAliPay(data: Any){
        try {
            // The untyped payload is turned into CreateOrderResult by serialising it to JSON with
            // Gson and parsing it back.
            val data = JsonUtil.GsonToBean(JsonUtil.GsonString(data),CreateOrderResult::class.java)
            trade_no = data.trade_no
            // A true emission triggers a status query, and false shows a failure. Errors show
            // their message, or "支付失败" if they have none.
            PayHelper.pay(data.orderstr, this)
                .subscribe({ pay_result ->
                    if (pay_result) {
                        mViewModel.checkOrderStatus(data.trade_no)
                    } else {
                        showPayError("支付失败")
                    }
                }, { throwable -> showPayError(throwable.message ?: "支付失败")
                })
        } catch (e: Exception) {
            // Catches exceptions thrown by the parse or the pay call. Errors with no message show
            // nothing.
            e.printStackTrace()
            e.message?.let { showPayError(it) }
        }
    }

    private fun toAliPayByH5(data: Any){
        try {
            val data = JsonUtil.GsonToBean(JsonUtil.GsonString(data),OrderTradeData::class.java)
            trade_no = data.trade_no
            // Started for a result so that onActivityResult can query the status when the page
            // returns.
            ARouter.getInstance().build(H5PayActivity.PATH)
                .withString("url", data.alipay_url)
                .navigation(this,H5_PAY_REQUEST_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
            e.message?.let { showPayError(it) }
        }
    }

    /**
     * For the VIP good, the screen returns result code 1 with the trade_no and closes with no
     * popup. Any other good shows a tip, and only when that tip is dismissed are the events posted
     * and the screen finished.
     */
    fun showPaySuccess(str: String, data:OrderStatusData?) {

        if(mGoodsId == BoxApp.VIP_GOOD){
            val intent = Intent()
            intent.putExtra("trade_no",data?.trade_no)
            setResult(1,intent)
            finish()
        }else{
            CommonTipPop(this@OrderConfirmActivity,str).addPopCallBack(object :
                SimplePopUpCallBack {
                override fun onDismiss() {

                    //form有值时通知关闭web页
                    if(form != -1){
                        // RxBus.getDefault().post is given true as the event under the CLOSE_WEB
                        // tag.
                        RxBus.getDefault().post(true,RxBusCon.CLOSE_WEB)
                    }

                    //通知支付成功
                    RxBus.getDefault().post(JsonUtil.GsonString(data),RxBusCon.PAY_RESULT_EVENT)
                    finish()
                }

            }).showPop()
        }

    }

    /**
     * The dismiss callback does nothing, so the screen stays open and the user can tap pay again.
     */
    private fun showPayError(string: String){
        CommonTipPop(this@OrderConfirmActivity,string).addPopCallBack(object :
            SimplePopUpCallBack{
            override fun onDismiss() {
            }

        }).showPop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == H5_PAY_REQUEST_CODE){
            // Only RESULT_OK starts a status check. Any other result code leaves the screen
            // without a message.
            if(resultCode == RESULT_OK){
                val tradeNo = trade_no
                if(tradeNo != null){
                    mViewModel.checkOrderStatus(tradeNo)
                }
            }
        }
    }

    private fun showLoading(tip: String) {
        // Builds the popup on first use. Later calls only change its tip text and show it again.
        if (mLoading == null) {
            mLoading = LoadingPop(this)
        }
        mLoading?.setTipStr(tip)?.showPop()
    }

    private fun hideLoading() {
        mLoading?.dismiss()
    }

}
