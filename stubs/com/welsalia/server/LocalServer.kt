/*
 * Stand-in for the app maker's server (it cannot be had): a small HTTP server on this machine
 * (127.0.0.1) that answers what the app calls through com.welsalia.common.net.AhzyApi: the VIP
 * goods, orders and their status, feedback, the ID-card check, the WeChat sign-in (code -> token
 * and user) and the user's own record. It also stands in for WeChat's sign-in
 * service, which has no account behind it here: the sign-in code itself names the user.
 * Billing: every order stays UNPAID unless a test's own call marks it paid (markPaid).
 * Start it with LocalServer.start(); the app finds it through the "api_domain" setting
 * (ApiConfig.API_DOMAIN, by default http://127.0.0.1:8787/).
 */
package com.welsalia.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong

object LocalServer {

    const val DEFAULT_PORT = 8787

    /** A VIP product on sale; [days] of VIP, or 0 for a lifetime VIP. */
    class Good(
        val id: String, val name: String, val realPrice: Double, val originalPrice: Double,
        val days: Int, val reducedPrice: Double? = null,
    )

    class Order(val outTradeNo: String, val openid: String, val good: Good, val payChannel: String) {
        @Volatile
        var paid = false
    }

    class Feedback(val id: Long, val content: String, val contact: String?, val openid: String?)

    private class Account(val openid: String, val nickName: String) {
        var vipUntil: String? = null
    }

    private val goods = listOf(
        Good("vip_week", "周会员", 12.0, 28.0, 7),
        Good("vip_month", "月度会员", 28.0, 58.0, 30),
        Good("vip_year", "年度会员", 98.0, 198.0, 365),
        Good("vip_forever", "永久会员", 168.0, 398.0, 0, reducedPrice = 30.0),
    )

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val lock = Any()
    private var server: HttpServer? = null
    private val sequence = AtomicLong()
    private val usedCodes = HashSet<String>()
    private var signInRequests = 0
    private val sessions = HashMap<String, String>()
    private val accounts = HashMap<String, Account>()
    private val orders = LinkedHashMap<String, Order>()
    private val feedbackList = ArrayList<Feedback>()

    /** The address the app is to use, while running. */
    @Volatile
    var baseUrl: String? = null
        private set

    /**
     * Starts the server on 127.0.0.1:[port] (0 = any free port) with no orders, users or feedback,
     * and returns its base URL; when it already runs, returns that.
     */
    @JvmStatic
    @JvmOverloads
    fun start(port: Int = DEFAULT_PORT): String = synchronized(lock) {
        baseUrl?.let { return it }
        usedCodes.clear(); signInRequests = 0; sessions.clear(); accounts.clear(); orders.clear(); feedbackList.clear()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = Executors.newCachedThreadPool()
        http.start()
        server = http
        "http://127.0.0.1:${http.address.port}/".also { baseUrl = it }
    }

    @JvmStatic
    fun stop() = synchronized(lock) {
        server?.stop(0)
        (server?.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        server = null
        baseUrl = null
    }

    /** Marks an order paid, as the payment provider would; the buyer becomes a VIP. */
    fun markPaid(outTradeNo: String): Boolean = synchronized(lock) {
        val order = orders[outTradeNo] ?: return false
        order.paid = true
        val account = accounts[order.openid] ?: return false
        account.vipUntil = if (order.good.days == 0) "2099-12-31 23:59:59"
        else SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            .format(Date(System.currentTimeMillis() + order.good.days * 86_400_000L))
        true
    }

    fun orders(): List<Order> = synchronized(lock) { orders.values.toList() }

    fun feedbacks(): List<Feedback> = synchronized(lock) { feedbackList.toList() }

    /** How many times the app asked to trade a WeChat sign-in code for a token. */
    fun signInCount(): Int = synchronized(lock) { signInRequests }

    private class Failure(val code: String, msg: String) : Exception(msg)

    private fun handle(exchange: HttpExchange) {
        val reply: Map<String, Any?> = try {
            val result = synchronized(lock) { route(exchange) }
            mapOf("code" to "200", "msg" to "success", "result" to result)
        } catch (e: Failure) {
            mapOf("code" to e.code, "msg" to e.message)
        } catch (e: Exception) {
            mapOf("code" to "500", "msg" to (e.message ?: e.javaClass.simpleName))
        }
        val bytes = json.toJson(reply).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Any? {
        val query = parseQuery(exchange.requestURI.rawQuery)
        val body = if (exchange.requestMethod == "POST") readBody(exchange) else emptyMap()
        val token = exchange.requestHeaders.getFirst("token")
        return when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
            "GET /api/goods" -> goods.map { goodJson(it) }
            "POST /api/wechat/token" -> signIn(body["code"] as? String)
            "GET /api/user/info" -> userJson(account(token))
            "POST /api/order" -> createOrder(account(token), body["goodId"] as? String, body["payChannel"] as? String)
            "GET /api/order/status" -> orderStatus(account(token), query["outTradeNo"])
            "POST /api/feedback" -> feedback(token, body["content"] as? String, body["contact"] as? String)
            "GET /api/idcard/check" -> checkIdCard(query["name"].orEmpty(), query["idNum"].orEmpty())
            else -> throw Failure("404", "no such api: ${exchange.requestURI.path}")
        }
    }

    private fun goodJson(good: Good) = mapOf(
        "id" to good.id, "name" to good.name, "realPrice" to good.realPrice,
        "originalPrice" to good.originalPrice, "reducedPrice" to good.reducedPrice,
        "reducedSwitch" to (good.reducedPrice != null),
    )

    private fun account(token: String?): Account =
        sessions[token]?.let { accounts[it] } ?: throw Failure("401", "请先登录")

    private fun userJson(account: Account) = mapOf(
        "id" to account.openid, "nickName" to account.nickName, "avatarUrl" to null,
        "mStatus" to (account.vipUntil != null), "expireTime" to account.vipUntil,
    )

    /** A code is good for one sign-in, as WeChat's are. */
    private fun signIn(code: String?): Any {
        signInRequests++
        if (code.isNullOrBlank()) throw Failure("40029", "invalid code")
        // Any non-blank string not used before counts as a valid code, so "abc" signs in once.
        // WeChat would reject as invalid a code it never issued.
        if (!usedCodes.add(code)) throw Failure("40163", "code been used")
        // No code passes twice, so each successful sign-in hashes to a new openid and a fresh
        // account without VIP, and a VIP bought before is not seen after signing in again. WeChat
        // keeps one openid per user and app across sign-ins.
        val openid = "o" + sha256(code).substring(0, 27)
        val account = accounts.getOrPut(openid) { Account(openid, "微信用户" + openid.takeLast(4)) }
        val accessToken = UUID.randomUUID().toString().replace("-", "")
        // The reply says expires_in 7200, like a WeChat access token, but nothing here ends a
        // session. The token stays valid until start() runs again after stop().
        sessions[accessToken] = openid
        return mapOf(
            "token" to mapOf("access_token" to accessToken, "openid" to openid, "expires_in" to 7200),
            "user" to mapOf("openid" to openid, "nickname" to account.nickName, "headimgurl" to null),
        )
    }

    private fun createOrder(account: Account, goodId: String?, payChannel: String?): Any {
        val good = goods.firstOrNull { it.id == goodId } ?: throw Failure("404", "商品不存在")
        if (payChannel != "HUIFU_WEPAY" && payChannel != "HUIFU_ALIPAY") throw Failure("400", "不支持的支付方式")
        val outTradeNo = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(Date()) +
            String.format(Locale.ROOT, "%06d", sequence.incrementAndGet())
        orders[outTradeNo] = Order(outTradeNo, account.openid, good, payChannel)
        val wepay = payChannel == "HUIFU_WEPAY"
        return mapOf(
            "outTradeNo" to outTradeNo, "goodName" to good.name, "amount" to good.realPrice,
            "payChannel" to payChannel,
            "miniAppOriginId" to if (wepay) "gh_huifu_pay" else null,
            "miniAppPath" to if (wepay) "pages/pay/index" else null,
            "business" to if (wepay) "vip" else null,
        )
    }

    private fun orderStatus(account: Account, outTradeNo: String?): Any {
        val order = orders[outTradeNo]?.takeIf { it.openid == account.openid } ?: throw Failure("404", "订单不存在")
        return mapOf("outTradeNo" to order.outTradeNo, "status" to if (order.paid) "PAID" else "UNPAID")
    }

    private fun feedback(token: String?, content: String?, contact: String?): Any {
        if (content.isNullOrBlank()) throw Failure("400", "反馈内容不能为空")
        val item = Feedback(sequence.incrementAndGet(), content.trim(), contact?.trim(), sessions[token])
        feedbackList.add(item)
        return mapOf("id" to item.id, "content" to item.content)
    }

    /**
     * Checks the name (Chinese characters) and the ID number: 18 digits (the last may be X) with a
     * real birth date and the GB 11643 check digit, or the old 15-digit form with a real birth date.
     */
    private fun checkIdCard(name: String, idNum: String): Any {
        val id = idNum.trim().uppercase(Locale.ROOT)
        val reason = when {
            !Regex("^[\\u4e00-\\u9fa5·]{2,15}$").matches(name.trim()) -> "姓名格式不正确"
            Regex("^\\d{17}[\\dX]$").matches(id) -> when {
                !isDate(id.substring(6, 14)) -> "出生日期不正确"
                checkDigit(id) != id[17] -> "身份证号校验位不正确"
                else -> null
            }
            Regex("^\\d{15}$").matches(id) -> if (isDate("19" + id.substring(6, 12))) null else "出生日期不正确"
            else -> "身份证号格式不正确"
        }
        return mapOf("name" to name, "idNum" to idNum, "match" to (reason == null), "msg" to (reason ?: "认证成功"))
    }

    private fun checkDigit(id: String): Char {
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
        return "10X98765432"[sum % 11]
    }

    private fun isDate(yyyyMMdd: String): Boolean = runCatching {
        val date = LocalDate.parse(yyyyMMdd, DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT))
        date.year >= 1900 && !date.isAfter(LocalDate.now())
    }.getOrDefault(false)

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate {
            val key = it.substringBefore('=')
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    @Suppress("UNCHECKED_CAST")
    private fun readBody(exchange: HttpExchange): Map<String, Any?> {
        val text = exchange.requestBody.use { String(it.readBytes(), Charsets.UTF_8) }
        if (text.isBlank()) return emptyMap()
        return json.fromJson(text) as? Map<String, Any?> ?: throw Failure("400", "bad request body")
    }

    private fun sha256(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
        .joinToString("") { "%02x".format(it) }
}
