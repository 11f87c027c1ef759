/*
 * Checks the HTTP layer from both ends. A local HttpServer records the headers of real requests
 * made through HttpUtil's service, and the expected signs are recomputed here with MD5. box.server
 * points at that server only inside try and is set back to Phone.server's URL in finally, so later
 * tests reach the usual server again. The other tests call HttpSignHelper.getSign directly with a
 * fixed time. They also feed results and exceptions to BaseViewModel.launch to see which code and
 * message land in errorData.
 */
package com.velvaria.yidianjiuhaom.api

import android.os.Build
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import com.velvaria.yidianjiuhaom.Phone
import com.velvaria.yidianjiuhaom.base.BaseViewModel
import com.velvaria.yidianjiuhaom.ui.login.Account
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

/** The headers and sign every request carries, and how failures become ErrorResults. */
@RunWith(RobolectricTestRunner::class)
class HttpRulesTest {
    /**
     * Produces lowercase hex, two digits per byte, giving 32 characters, to compare with the sign
     * header.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun everyRequestCarriesSignedHeaders() {
        // A server in place of the stand-in that keeps what it heard and answers 201.
        val heard = ConcurrentHashMap<String, Headers>()
        // Port 0 lets the system choose a free port, which is read back from ear.address.
        val ear = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        ear.createContext("/") { ex ->
            heard[ex.requestURI.path] = ex.requestHeaders
            // Answers HTTP 200 with a body code of 201, so the refusal must be detected from the
            // body, not from the status.
            val body = """{"code":201,"msg":"refused"}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        ear.start()
        System.setProperty("box.server", "http://127.0.0.1:${ear.address.port}")
        val api = HttpUtil.instance.service
        val vm = BaseViewModel()
        try {
            Account.setLogin("13800000000")
            // Logged in and with parameters, so the phone number takes part in the sign.
            runBlocking { api.getOrder(mapOf("type" to "5", "page" to "1")) }
            Account.setLogout()
            // Logged out, so the sign is wrapped in the timestamp instead of the phone number.
            runBlocking { api.checkBoxCode("BOX1") }
            runBlocking { api.saveAddress(mapOf()) }
            vm.launch({ api.getUserInfo() }, MutableLiveData())
            // Polls until the view model posts an error, so the user_info request has finished
            // before the server stops.
            Phone.waitFor(10) { vm.errorData.value }
        } finally {
            System.setProperty("box.server", Phone.server.url)
            ear.stop(0)
        }
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test if any of these paths was never requested.
        val said = listOf("/get_order", "/check_code", "/user_info").map { heard[it]!! }
        said.forEach {
            assertEquals("Android", it.getFirst("platform"))
            assertEquals(Build.MODEL, it.getFirst("device-type"))
            assertEquals(Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(), it.getFirst("device-id"))
            assertEquals("1.0.0", it.getFirst("app-version"))
            // The timestamp is in seconds and must lie within a minute of the test's clock.
            assertTrue(Math.abs(it.getFirst("timestamp").toLong() - System.currentTimeMillis() / 1000) < 60)
        }
        // Pairs each request's timestamp with its headers, in the order order, code, user.
        val (order, code, user) = said.map { it.getFirst("timestamp") to it }
        assertEquals(listOf("13800000000", "", ""), said.map { it.getFirst("user-phone") })
        // Logged in: phone + params by key (with timestamp) + phone; logged out: time + params + time; no params: "timestamp" + time.
        assertEquals(md5("13800000000page1timestamp${order.first}type513800000000"), order.second.getFirst("sign"))
        // Example: logged out, with code=BOX1 at time T, the signed text is T + "codeBOX1" + T.
        assertEquals(md5("${code.first}codeBOX1${code.first}"), code.second.getFirst("sign"))
        assertEquals(md5("timestamp${user.first}"), user.second.getFirst("sign"))
        // A form with no fields is signed as no params.
        assertEquals(md5("timestamp" + heard["/set_site"]!!.getFirst("timestamp")), heard["/set_site"]!!.getFirst("sign"))
        // The server's refusal reaches the screen's error with its code and message.
        assertEquals(201, vm.errorData.value!!.code)
        assertEquals("refused", vm.errorData.value!!.errMsg)
    }

    @Test
    fun signRuleUsesTheGivenTime() {
        // Logged in, the time is signed as a parameter "timestamp": with none other, phone + "timestamp" + time + phone.
        Account.setLogin("13800000000")
        // Keys are sorted, so b=2,a=1 signs as a1b2, followed by the timestamp parameter, with the
        // phone number on both ends.
        assertEquals(md5("13800000000a1b2timestamp1700000000" + "13800000000"), HttpSignHelper.getSign(mutableMapOf("b" to "2", "a" to "1"), 1700000000))
        assertEquals(md5("13800000000timestamp1700000000" + "13800000000"), HttpSignHelper.getSign(mutableMapOf(), 1700000000))
        Account.setLogout()
    }

    @Test
    fun codesAndThrowsBecomeErrors() {
        val vm = BaseViewModel()
        val live = MutableLiveData<Any>()
        @Suppress("UNCHECKED_CAST")
        fun answer(code: Int) = Gson().fromJson("""{"code":$code,"msg":"m$code","data":"d$code"}""", BaseResult::class.java) as BaseResult<Any>
        fun error(block: suspend () -> BaseResult<Any>): Pair<Int, String?> {
            vm.launch({ block() }, live)
            // Running the main looper delivers the LiveData values posted by launch.
            shadowOf(Looper.getMainLooper()).idle()
            return vm.errorData.value!!.let { it.code to it.errMsg }
        }
        vm.launch({ answer(200) }, live)
        shadowOf(Looper.getMainLooper()).idle()
        // Code 200 passes its data to the target LiveData and sets no error.
        assertEquals("d200", live.value)
        assertNull(vm.errorData.value)
        // Codes 201, 400 and 500 each become an error carrying the server's message.
        listOf(201, 400, 500).forEach { assertEquals(it to "m$it", error { answer(it) }) }
        // Error answers never overwrite the last good value.
        assertEquals("d200", live.value)
        // An HttpException keeps its HTTP code and Retrofit's message.
        assertEquals(404 to "HTTP 404 Response.error()", error { throw HttpException(Response.error<Any>(404, ResponseBody.create(null, ""))) })
        // A parse failure maps to code -1 with a fixed message.
        assertEquals(-1 to "解析错误", error { throw JsonParseException("bad") })
        assertEquals(0 to "timeout", error { throw IOException("timeout") })
        // An IOException keeps its own message with code 0, and without a message it falls back to
        // the retry text.
        assertEquals(0 to "网络请求失败，请重试", error { throw IOException() })
    }
}
