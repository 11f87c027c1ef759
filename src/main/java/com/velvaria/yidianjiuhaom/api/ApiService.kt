/*
 * Retrofit interface for the app's backend: form-encoded POSTs send named fields and GETs send
 * query parameters, and CookiesInterceptor puts both kinds into the request signature. Most calls
 * are suspend functions returning a BaseResult envelope, while a few return plain models or RxJava
 * Observables.
 */
package com.velvaria.yidianjiuhaom.api

import com.velvaria.yidianjiuhaom.model.AuthTokenModel
import com.velvaria.yidianjiuhaom.model.BoxAppBaseData
import com.velvaria.yidianjiuhaom.model.BoxGoodList
import com.velvaria.yidianjiuhaom.model.OSSKeyData
import com.velvaria.yidianjiuhaom.model.OrderModel
import com.velvaria.yidianjiuhaom.model.OrderStatusData
import com.velvaria.yidianjiuhaom.model.UserInfo
import com.velvaria.yidianjiuhaom.ui.address.BoxAddressData

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    @FormUrlEncoded
    @POST("/check_code")
    suspend fun checkBoxCode(@Field("code") code: String): BaseResult<Any>

    /**
     * An absolute URL here bypasses the client's base host, and the body is the bare BoxGoodList
     * with no BaseResult envelope.
     */
    @GET("https://h5.box.example/jiuhao/goods/goods_list.json")
    suspend fun getBoxGoodsList(): BoxGoodList

    @FormUrlEncoded
    @POST("/pay")
    suspend fun createOrder(@Field("goods_id") goods_id: String): BaseResult<Any>

    @FormUrlEncoded
    @POST("/alipay")
    suspend fun createOrderByAlipay(@Field("goods_id") goods_id: String): BaseResult<Any>

    @GET("/user_info")
    suspend fun getUserInfo(): BaseResult<UserInfo>

    @GET("/get_site")
    suspend fun getAddress(): BaseResult<BoxAddressData>

    /**
     * Each map entry becomes one form field, so every key sent is also part of the signed
     * parameter set.
     */
    @FormUrlEncoded
    @POST("/set_detail")
    suspend fun addOrderAddress(@FieldMap maps: Map<String, String>): BaseResult<BoxAddressData>

    @GET("/goods_info")
    suspend fun getGoodsInfo(@Query("goods_id") goods_id:String): BaseResult<OrderModel>

    @GET("/get_order")
    suspend fun getOrder(@QueryMap maps: Map<String, String>): BaseResult<List<OrderModel>>

    @FormUrlEncoded
    @POST("/set_site")
    suspend fun saveAddress(@FieldMap maps: Map<String, String>): BaseResult<Any>

    @FormUrlEncoded
    @POST("/check_status")
    suspend fun checkOrderStatus(@Field("trade_no") trade_no: String): BaseResult<OrderStatusData>

    @GET("https://oss.api.example/get_oss")
    suspend fun getOSSKey(): BaseResult<OSSKeyData>

    @GET ("/GetSmsAuthTokens")
    suspend fun getAuthCode(@QueryMap maps: Map<String, String>): BaseResult<AuthTokenModel>

    @GET("/check_code_token")
    suspend fun checkAuthCode(@QueryMap maps: Map<String, String>): BaseResult<UserInfo>

    @GET("/check_sdk_token")
    suspend fun oneKeyLogin(@Query("AccessToken") accessToken:String): BaseResult<UserInfo>

    /**
     * Streaming keeps the body out of memory; the subscriber must read and close the ResponseBody
     * itself.
     */
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Observable<ResponseBody>

    /**
     * Same endpoint as oneKeyLogin, exposed as an Observable for callers outside coroutines.
     */
    @GET("/check_sdk_token")
    fun obOneKeyLogin(@Query("AccessToken") accessToken: String): Observable<BaseResult<UserInfo>>

    /**
     * The caller supplies the full URL, and the response is parsed straight into BoxAppBaseData
     * without an envelope.
     */
    @GET
    suspend fun getHomeData(@Url url: String): BoxAppBaseData
}
