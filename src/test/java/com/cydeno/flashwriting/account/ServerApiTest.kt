package com.cydeno.flashwriting.account

import com.welsalia.base.net.exception.RetrofitException
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.net.FeedbackRequest
import com.welsalia.server.LocalServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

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
        val wrongDigit = api.checkIdCard("张三", "110105194912310021")
        assertFalse(wrongDigit.match)
        assertEquals("身份证号校验位不正确", wrongDigit.msg)
        assertEquals("姓名格式不正确", api.checkIdCard("zhang", "11010519491231002X").msg)
        assertEquals("出生日期不正确", api.checkIdCard("张三", "110105194902301234").msg)
    }

    @Test
    fun feedbackIsStoredAndEmptyFeedbackRefused() = runBlocking {
        val saved = api.submitFeedback(null, FeedbackRequest("翻译太慢了", "a@b.cn"))
        assertEquals("翻译太慢了", saved.content)
        assertEquals(listOf("翻译太慢了"), LocalServer.feedbacks().map { it.content })
        val refused = runCatching { api.submitFeedback(null, FeedbackRequest("  ")) }.exceptionOrNull()
        assertEquals("反馈内容不能为空", (refused as RetrofitException).message)
        assertEquals(1, LocalServer.feedbacks().size)
    }
}
