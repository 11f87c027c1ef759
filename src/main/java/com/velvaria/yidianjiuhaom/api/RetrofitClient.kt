/*
 * Builds one shared Retrofit instance and hands out API service implementations from it.
 * getInstance creates the client once, and its constructor builds Retrofit right away over an
 * OkHttp client. That client keeps cookies in a jar persisted to shared preferences, so they
 * survive restarts. Calls can return RxJava2 types, and bodies are converted with Gson against a
 * fixed base URL.
 */
package com.velvaria.yidianjiuhaom.api

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.seldario.base.common.BaseApplication
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
    private lateinit var retrofit: Retrofit
    /**
     * The jar is backed by the application's shared preferences, so BaseApplication.instance must
     * already be set when getInstance is first called.
     */
    private val cookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(BaseApplication.instance))

    init {
        createRetrofit()
    }

    private fun createRetrofit() {
        retrofit = Retrofit.Builder()
                .client(getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://api.example")
                .build()
    }

    companion object {
        @Volatile
        private var instance: RetrofitClient? = null

        fun getInstance(): RetrofitClient {
            // This is double-checked locking: the volatile read skips the lock once the instance
            // is set, and the second check inside synchronized stops two racing threads from
            // building two clients.
            return instance ?: synchronized(this) {
                instance ?: RetrofitClient().also {
                    instance = it
                }
            }
        }
    }

    private fun getOkHttpClient(): OkHttpClient {
        // Application interceptors run in the order added, so CookiesInterceptor and the body
        // logger both see the URL after the host rewrite.
        return OkHttpClient.Builder()
            .cookieJar(cookieJar)
            // The setting: system property box.server (e.g. http://127.0.0.1:8080) takes every request, keeping path and query.
            .addInterceptor { chain -> chain.proceed(System.getProperty("box.server")?.let { HttpUrl.get(it) }?.let { to ->
                chain.request().newBuilder().url(chain.request().url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build()
            } ?: chain.request()) }
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(CookiesInterceptor())
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .build()
    }

    fun <T> getApiService(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }
}
