/*
 * Asks the server whether the order for a trade number has been paid and reports the answer
 * through CheckOrderCallBack. The cancel button queries once and ends in onPaySuccess or onCancel.
 * The continue button disables both buttons, starts a five-second countdown that enables them
 * again, and queries as well. Network work runs on the IO dispatcher, and the result is handled on
 * the main thread, where the views are changed.
 */
package com.velvaria.yidianjiuhaom.wedgit

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.seldario.base.util.LogUtils
import com.velvaria.yidianjiuhaom.R
import com.velvaria.yidianjiuhaom.api.HttpUtil
import com.velvaria.yidianjiuhaom.api.error.ErrorUtil
import com.velvaria.yidianjiuhaom.ui.order.OrderStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckOrderStatusPop(trade_no:String,ct:Context) : CenterPopupView(ct) {
   var trade_no:String=trade_no
    private var status: String = OrderStatus.ORDER_UNPAID
    private var mTradeNo: String =trade_no
    internal var txtContent: TextView? = null
    private var txtCancel: TextView? = null
    private var txtContinue: TextView? = null
    /**
     * Set by the caller; if it is left null, paid and cancel results lead to no action.
     */
    var mCheckOrderCallBack: CheckOrderCallBack? = null
    private var timer: CountDownTimer? = null
    interface CheckOrderCallBack {
        fun onPaySuccess()
        fun onCancel()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        txtContent=findViewById(R.id.text_content)
        txtCancel=findViewById(R.id.btn_cancel)
        txtContinue=findViewById(R.id.btn_continue)
        txtCancel?.setOnClickListener {
            //取消
            launchData(mTradeNo, true)
        }
        txtContinue?.setOnClickListener {
            //确定
            btnIsEnable(false)
            countDownTimer()
            //请求
            launchData(mTradeNo, false)
        }
    }

    private fun countDownTimer() {
        // num starts at 5, and the timer runs for 6 s with 1 s ticks, so the button shows 5 s down
        // to 1 s. The tick that reaches num 0 restores the texts and enables the buttons.
        var num = 5
        val c: Long = (num + 1) * 1000L
        timer = object : CountDownTimer(c, 1000L) {
            override fun onTick(l: Long) {
                txtContinue?.text = "$num s"
                if (num == 0) {
                    LogUtils.w("重新开始")
                    txtContinue?.text = "查询支付结果"
                    txtContent?.text = "等待支付中"
                    btnIsEnable(true)
                } else {
                    num--
                }
            }

            // onFinish restores the texts and enables the buttons again in case the last tick
            // arrives too late to hit num == 0.
            override fun onFinish() {
                txtContinue?.text = "查询支付结果"
                txtContent?.text = "等待支付中"
                btnIsEnable(true)
                LogUtils.w("倒计时结束了..." + num)
            }
        }
        timer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer keeps later ticks from touching the views of a destroyed popup.
        timer?.cancel()
    }

    /**
     * Both buttons are switched together, so neither a cancel nor a second query can start while
     * the countdown runs.
     */
    private fun btnIsEnable(isEnable: Boolean) {
        txtContinue?.isEnabled = isEnable
        txtCancel?.isEnabled = isEnable
    }

    /**
     * Status is always ORDER_UNPAID here, so the waiting text is set whenever the content view was
     * found.
     */
    override fun init() {
        super.init()
        if (TextUtils.equals(status, OrderStatus.ORDER_UNPAID)) {
            txtContent?.text = "等待支付中"
        }
    }

    fun showPop() {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(this)
            .show()
    }

    private fun launchData(trade_no: String, isCancel: Boolean) {
        //请求数据
        CoroutineScope(Dispatchers.IO).launch {
            try {
                //如果调用的是网络请求,需要将网络请求设置为挂起函数
                val result = HttpUtil
                    .instance
                    .service
                    .checkOrderStatus(trade_no)
                // Switches to Main because the callbacks and the text change touch views.
                withContext(Dispatchers.Main) {
                    // Any code other than 200 is only logged and leaves the text unchanged; on the
                    // continue path the countdown still re-enables the buttons.
                    if (result.code == 200) {
                        val data = result.data
                         if (TextUtils.equals(data!!.trade_status, OrderStatus.ORDER_PAID)) {
                            mCheckOrderCallBack?.onPaySuccess()
                        } else {
                            // An unpaid order hands control to onCancel only on the cancel path;
                            // the continue path just tells the user to retry.
                            if (isCancel) {
                                mCheckOrderCallBack?.onCancel()
                            } else {
                                txtContent?.text = "您还没有付款，5秒后可重新查询"
                            }
                        }
                    } else {
                        LogUtils.e("请求失败>>$result")
                    }
                }
            } catch (e: Throwable) {
                LogUtils.e("请求异常>>" + e.message)
                ErrorUtil.getError(e)
            }
        }
    }

    override fun getImplLayoutId(): Int {
       return R.layout.layout_pop_check_order_status
    }


}
