/*
 * Runs the app's API interface against a local server inside Robolectric. It checks ID-card
 * verification, feedback submission, and how the Moshi converter turns an empty result into a
 * value. setUp calls useLocalServer before fetching AhzyApi from Koin, and tearDown stops the
 * server after every test. The converter test builds its own converter and Retrofit instance and
 * sends no request.
 */
package com.cydeno.flashwriting.account

import com.bytedance.sdk.commonsdk.biz.proguard.converter.MoshiConverterFactory
import com.bytedance.sdk.commonsdk.biz.proguard.network.MoshiHolder
import com.squareup.moshi.Types
import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.net.FeedbackRequest
import com.welsalia.common.net.OrderInfo
import com.welsalia.server.LocalServer
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import java.lang.reflect.Type

@RunWith(RobolectricTestRunner::class)
class ServerApiTest {

    private lateinit var api: AhzyApi

    @Before
    fun setUp() {
        useLocalServer()
        api = KoinJavaComponent.get(AhzyApi::class.java)
    }

    @After
    fun tearDown() = LocalServer.stop()

    @Test
    fun idCardCheckAnswersFromTheNameAndNumberGiven() = runBlocking {
        assertTrue(api.checkIdCard("张三", "11010519491231002X").match)
        // The same name is used with a number whose last character differs, and that is expected
        // to fail on the check digit.
        val wrongDigit = api.checkIdCard("张三", "110105194912310021")
        assertFalse(wrongDigit.match)
        assertEquals("身份证号校验位不正确", wrongDigit.msg)
        // Each remaining case breaks one part of the input and expects its own message, so the
        // reply tells which check failed.
        assertEquals("姓名格式不正确", api.checkIdCard("zhang", "11010519491231002X").msg)
        assertEquals("出生日期不正确", api.checkIdCard("张三", "110105194902301234").msg)
    }

    @Test
    fun feedbackIsStoredAndEmptyFeedbackRefused() = runBlocking {
        val saved = api.submitFeedback(null, FeedbackRequest("翻译太慢了", "a@b.cn"))
        assertEquals("翻译太慢了", saved.content)
        assertEquals(listOf("翻译太慢了"), LocalServer.feedbacks().map { it.content })
        // Blank content is refused. The failure comes back as a RetrofitException carrying the
        // server's message, and the stored list still holds only the first entry.
        val refused = runCatching { api.submitFeedback(null, FeedbackRequest("  ")) }.exceptionOrNull()
        assertEquals("反馈内容不能为空", (refused as RetrofitException).message)
        assertEquals(1, LocalServer.feedbacks().size)
    }

    @Test
    fun anEmptyResultIsANewEmptyListEachTimeAndNoListForAnObject() {
        val factory = MoshiConverterFactory(MoshiHolder.moshi)
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        fun emptyResult(type: Type) = factory.responseBodyConverter(type, emptyArray(), retrofit)!!
            .convert("""{"code":"200","result":null}""".toResponseBody())
        val goods = Types.newParameterizedType(List::class.java, GoodInfo::class.java)
        @Suppress("UNCHECKED_CAST")
        (emptyResult(goods) as MutableList<Any>).add("changed by one caller")
        assertEquals(emptyList<Any>(), emptyResult(goods))
        assertNull(emptyResult(OrderInfo::class.java))
    }
}
