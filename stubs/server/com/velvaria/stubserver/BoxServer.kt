// Stand-in for the app's servers (api, h5 config and goods json, OSS key and bucket, SMS, carrier login) on 127.0.0.1, state in memory seeded from box-data.json.
package com.velvaria.stubserver

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlin.random.Random

class BoxServer private constructor(private val http: HttpServer, dataFile: File) {
    private class Fail(val code: Int, msg: String) : Exception(msg)
    private class Data(val app_pay: Boolean, val codes: MutableList<String>, val added: Map<String, String>,
        val config: Map<String, Any>, val goods_list: List<Map<String, String>>, val orders: MutableList<MutableMap<String, String>>)
    private class Key(val secret: String, val token: String, val until: Long)

    val url = "http://127.0.0.1:${http.address.port}"
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val data = gson.fromJson((if (dataFile.exists()) dataFile.readText() else javaClass.getResource("/box-data.json")!!.readText())
        .replace("{base}", url), Data::class.java)
    /** Whether the app payment (alipay) is on; off answers 400 and the app takes the H5 payment. */
    @Volatile var appPay = data.app_pay
    /** The SMS outbox: phone -> last code sent. */
    val outbox = ConcurrentHashMap<String, String>()
    /** Objects put into the OSS bucket: path (the key) -> bytes. */
    val objects = ConcurrentHashMap<String, ByteArray>()
    private val orders = data.orders
    private val users = HashMap<String, String>()
    private val sites = HashMap<String, Map<String, String>>()
    private val ossKeys = HashMap<String, Key>()
    private val bizTokens = HashMap<String, Long>()
    private val smsTokens = HashMap<String, Pair<String, String>>()
    private val oneKeyTokens = HashMap<String, String>()

    companion object {
        private val ORDER_KEYS = listOf("city_detail", "create_time", "goods_id", "goods_img", "goods_price", "goods_prize_img",
            "goods_prize_title", "goods_title", "order_id", "order_state", "wuliu_name", "wuliu_num", "add_msg", "add_url")
        private val STATES = mapOf("1" to "待付款", "2" to "待发货", "3" to "已发货", "4" to "已完成")

        fun start(dataFile: File = File("stubs/server/box-data.json"), port: Int = 0): BoxServer =
            BoxServer(HttpServer.create(InetSocketAddress("127.0.0.1", port), 0), dataFile).apply {
                http.createContext("/") { handle(it) }
                http.start()
                println("BoxServer on $url")
            }
    }

    fun stop() = http.stop(0)

    /** The payment provider's word that an order is paid (the billing stand-in never says so). */
    @Synchronized fun paid(tradeNo: String) {
        val o = orders.first { it["order_id"] == tradeNo }
        if (o["state"] != "1") return
        var r = Random.nextDouble(data.goods_list.sumOf { it["goods_odds"]!!.toDouble() })
        val prize = data.goods_list.firstOrNull { r -= it["goods_odds"]!!.toDouble(); r < 0 } ?: data.goods_list.last()
        o["state"] = "2"
        o["goods_prize_title"] = prize["goods_title"]!!
        o["goods_prize_img"] = prize["goods_img"]!!
    }

    @Synchronized private fun handle(ex: HttpExchange) = try {
        val path = ex.requestURI.path
        val body = ex.requestBody.readBytes()
        val p = (listOfNotNull(ex.requestURI.rawQuery) + if (ex.requestMethod == "POST") listOf(String(body)) else listOf())
            .flatMap { it.split("&") }.filter { "=" in it }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        when {
            ex.requestMethod == "PUT" -> put(ex, path, body)
            path.startsWith("/files/") -> send(ex, 200, file(path.substring(7)), "application/octet-stream")
            objects.containsKey(path) -> send(ex, 200, objects[path]!!, "application/octet-stream")
            path == "/h5pay" -> send(ex, 200, "<html><body>支付宝支付 ${p["trade_no"]}</body></html>".toByteArray(), "text/html; charset=utf-8")
            path.matches(Regex("/box/config/android/[^/]+\\.json")) -> json(ex, data.config)
            path.endsWith("/goods/goods_list.json") -> json(ex, mapOf("goods_list" to data.goods_list))
            else -> json(ex, try {
                mapOf("code" to 200, "msg" to "ok", "data" to api(path, p, ex.requestHeaders.getFirst("user-phone").orEmpty()))
            } catch (e: Fail) {
                mapOf("code" to e.code, "msg" to e.message)
            })
        }
    } catch (e: Exception) {
        e.printStackTrace()
        send(ex, 500, "{\"code\":500,\"msg\":\"${e.javaClass.simpleName}\"}".toByteArray(), "application/json")
    }

    private fun api(path: String, p: Map<String, String>, phone: String): Any? = when (path) {
        "/check_code" -> { need(data.codes.remove(p["code"].orEmpty()), "盒子码无效"); mapOf("code" to p["code"]) }
        "/alipay", "/pay" -> order(user(phone), p["goods_id"], path == "/alipay")
        "/check_status" -> status(own(phone, p["trade_no"]))
        "/goods_info" -> model(goods(p["goods_id"]))
        "/get_order" -> {
            user(phone)
            val type = p["type"]?.toIntOrNull() ?: 0
            val page = p["page"]?.toIntOrNull() ?: 0
            need(type in 1..5 && page >= 1, "参数错误")
            orders.filter { it["phone"] == phone && (type == 5 || it["state"] == "$type") }.drop((page - 1) * 10).take(10).map { model(it) }
        }
        "/user_info" -> userInfo(user(phone))
        "/get_site" -> sites[user(phone)]
        "/set_site" -> { sites[user(phone)] = site(p); null }
        "/set_detail" -> {
            val o = own(phone, p["order_id"])
            need(o["state"] == "2", "订单状态不可添加地址")
            site(p).also { o["city_detail"] = it["detail_address"]!! }
        }
        "/get_oss" -> {
            user(phone)
            val id = "STS." + token()
            ossKeys[id] = Key(token(), token(), System.currentTimeMillis() + 3600_000)
            mapOf("AccessKeyId" to id, "AccessKeySecret" to ossKeys[id]!!.secret, "SecurityToken" to ossKeys[id]!!.token,
                "Expiration" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ossKeys[id]!!.until)))
        }
        "/GetSmsAuthTokens" -> {
            need(!p["packageName"].isNullOrEmpty() && !p["sceneCode"].isNullOrEmpty(), "参数错误")
            val biz = token()
            bizTokens[biz] = System.currentTimeMillis() + (p["expire"]?.toLongOrNull() ?: 600) * 1000
            mapOf("bizToken" to biz, "expireTime" to bizTokens[biz], "stsAccessKeyId" to "STS." + token(), "stsAccessKeySecret" to token(), "stsToken" to token())
        }
        "/sms/send" -> {
            val phoneNo = p["phone"].orEmpty()
            need(phoneNo.matches(Regex("1\\d{10}")), "手机号格式错误")
            need((bizTokens[p["bizToken"]] ?: 0L) > System.currentTimeMillis(), "bizToken无效")
            val code = "%06d".format(Random.nextInt(1000000))
            val sms = token()
            smsTokens[sms] = phoneNo to code
            outbox[phoneNo] = code
            println("SMS to $phoneNo: $code")
            mapOf("smsToken" to sms)
        }
        "/check_code_token" -> {
            val sent = smsTokens[p["smsToken"]]
            need(sent != null && sent.first == p["phoneNumber"] && sent.second == p["smsCode"], "验证码错误")
            smsTokens.remove(p["smsToken"])
            userInfo(user(sent!!.first))
        }
        "/onekey/token" -> {
            need(p["phone"].orEmpty().matches(Regex("1\\d{10}")), "手机号格式错误")
            mapOf("token" to token().also { oneKeyTokens[it] = p["phone"]!! })
        }
        "/check_sdk_token" -> userInfo(user(oneKeyTokens.remove(p["AccessToken"]) ?: throw Fail(201, "token无效")))
        else -> throw Fail(404, "接口不存在")
    }

    private fun need(ok: Boolean, msg: String, code: Int = 201) { if (!ok) throw Fail(code, msg) }

    private fun token() = UUID.randomUUID().toString().replace("-", "")

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun user(phone: String): String {
        need(phone.isNotEmpty(), "请先登录", 401)
        users.getOrPut(phone) { now() }
        return phone
    }

    private fun userInfo(phone: String) = mapOf("buy_num" to orders.count { it["phone"] == phone && it["state"] != "1" }.toString(),
        "phone" to phone, "reg_time" to users[phone]) + data.added

    @Suppress("UNCHECKED_CAST")
    private fun goods(id: String?) = (data.config["buy_goods"] as List<Map<String, String>>).firstOrNull { it["goods_id"] == id }
        ?: throw Fail(201, "商品不存在")

    private fun own(phone: String, tradeNo: String?) = user(phone).let { u -> orders.firstOrNull { it["phone"] == u && it["order_id"] == tradeNo } }
        ?: throw Fail(201, "订单不存在")

    private fun model(o: Map<String, String>) = ORDER_KEYS.associateWith { o[it] ?: "" } + ("order_state" to (STATES[o["state"]] ?: ""))

    private fun status(o: Map<String, String>) = mapOf("goods_img" to (o["goods_prize_img"] ?: o["goods_img"]),
        "goods_title" to (o["goods_prize_title"] ?: o["goods_title"]), "trade_no" to o["order_id"], "trade_status" to if (o["state"] == "1") "1" else "2")

    private fun order(phone: String, id: String?, app: Boolean): Any {
        val g = goods(id)
        if (app && !appPay) throw Fail(400, "暂不支持APP支付")
        val no = SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + "%04d".format(Random.nextInt(10000))
        val o = mutableMapOf("phone" to phone, "state" to "1", "order_id" to no, "create_time" to now())
        ORDER_KEYS.filter { it.startsWith("goods_") && it in g }.forEach { o[it] = g[it]!! }
        orders.add(0, o)
        if (g["goods_type"] == "test") {
            paid(no)
            return status(o)
        }
        return if (app) mapOf("orderstr" to "app_id=box&out_trade_no=$no&total_amount=${g["goods_price"]}&subject=${g["goods_title"]}", "trade_no" to no)
        else mapOf("alipay_url" to "$url/h5pay?trade_no=$no", "trade_no" to no)
    }

    private fun site(p: Map<String, String>): Map<String, String> {
        val s = listOf("name", "phone_number", "province", "city", "area", "detail", "detail_address").associateWith { p[it].orEmpty() }.toMutableMap()
        if (s["detail_address"]!!.isEmpty()) s["detail_address"] = s["province"] + s["city"] + s["area"] + s["detail"]
        need(s["name"]!!.isNotEmpty() && s["detail_address"]!!.isNotEmpty(), "请填写收货人和地址")
        need(s["phone_number"]!!.matches(Regex("1\\d{10}")), "手机号格式错误")
        return s
    }

    /** OSS PutObject, virtual-host style (bucket.host/key): the STS key from get_oss must sign it (OSS header signature, HMAC-SHA1). */
    private fun put(ex: HttpExchange, path: String, body: ByteArray) {
        val auth = ex.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("OSS ").split(":")
        val key = ossKeys[auth[0]]
        val canon = sortedMapOf("content-md5" to "", "content-type" to "")
        ex.requestHeaders.forEach { (n, v) ->
            n.lowercase().let { if (it in setOf("content-md5", "content-type", "date") || it.startsWith("x-oss-")) canon[it] = v[0].trim() }
        }
        val toSign = "PUT\n" + canon.map { (n, v) -> if (n.startsWith("x-oss-")) "$n:$v" else v }.joinToString("\n") + "\n/" + ex.requestHeaders.getFirst("Host").orEmpty().substringBefore(".") + path
        val sign = key?.let { Base64.getEncoder().encodeToString(Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(it.secret.toByteArray(), "HmacSHA1")) }.doFinal(toSign.toByteArray())) }
        val id = token()
        ex.responseHeaders.add("x-oss-request-id", id)
        if (key == null || key.until < System.currentTimeMillis() || canon["x-oss-security-token"] != key.token || auth.getOrNull(1) != sign) {
            return send(ex, 403, "<Error><Code>AccessDenied</Code><Message>bad key or signature</Message><RequestId>$id</RequestId><HostId>127.0.0.1</HostId></Error>".toByteArray(), "application/xml")
        }
        objects[path] = body
        ex.responseHeaders.add("ETag", "\"" + MessageDigest.getInstance("MD5").digest(body).joinToString("") { "%02X".format(it) } + "\"")
        send(ex, 200, ByteArray(0), "application/xml")
    }

    /** Bytes of a file: a coloured picture for .png/.jpg names, else a small mp4 header. */
    private fun file(name: String): ByteArray {
        if (!name.endsWith(".png") && !name.endsWith(".jpg")) return byteArrayOf(0, 0, 0, 24) + "ftypisom\u0000\u0000\u0002\u0000isomiso2".toByteArray()
        val img = BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().run { color = Color(name.hashCode() and 0xffffff); fillRect(0, 0, 160, 160) }
        return ByteArrayOutputStream().also { ImageIO.write(img, name.substringAfterLast("."), it) }.toByteArray()
    }

    private fun json(ex: HttpExchange, value: Any) = send(ex, 200, gson.toJson(value).toByteArray(), "application/json; charset=utf-8")

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
