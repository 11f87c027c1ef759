/*
 * Runs Alipay payments on an IO thread and delivers their outcome as Flowables observed on the
 * main thread. pay runs the blocking payV2 with the order string and wraps the returned map in
 * PayResult. Status "9000" emits true, and any other status fails the stream with the memo as
 * message. payH5 registers an interceptor callback for the H5 pay URL, then starts payV2 with the
 * order info fetched from that URL.
 */
package com.velvaria.yidianjiuhaom.ui.order

import android.text.TextUtils
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.seldario.base.util.LogUtils
import com.velvaria.yidianjiuhaom.web.H5PayActivity
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PayHelper {
    fun pay(orderInfo: String, activity: OrderConfirmActivity): Flowable<Boolean> {
        return Flowable.create<Map<String, String>>({ e ->
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            e.onNext(result)
        }, BackpressureStrategy.ERROR).flatMap {
            val payResult = PayResult(it)
            Log.d("支付-支付宝", payResult.toString())
            // TextUtils.equals also accepts a null resultStatus, which then counts as a failure.
            if (TextUtils.equals(payResult.resultStatus, "9000")) {
                Flowable.just(true)
            } else {
                // 判断resultStatus 为非"9000"则代表可能支付失败
                throw Exception(payResult.memo)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits the interceptor callback's result code and completes.
     */
    fun payH5(payUrl:String,activity:H5PayActivity):Flowable<String>{
        return Flowable.create<String>({e ->
        val task=PayTask(activity)
            task.payInterceptorWithUrl(payUrl,true) {
                LogUtils.dTag("H5PayActivity","payInterceptorWithUrl|code"+it.resultCode)
                LogUtils.dTag("H5PayActivity","payInterceptorWithUrl|url"+it.returnUrl)
                e.onNext(it.resultCode)
                e.onComplete()
            }
            task.payV2(task.fetchOrderInfoFromH5PayUrl(payUrl),true)
            // fetchOrderInfoFromH5PayUrl runs a second time here, only so that its result can be
            // logged.
            LogUtils.dTag("H5PayActivity","fetchOrderInfoFromH5PayUrl|url"+task.fetchOrderInfoFromH5PayUrl(payUrl))},
            BackpressureStrategy.ERROR).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
