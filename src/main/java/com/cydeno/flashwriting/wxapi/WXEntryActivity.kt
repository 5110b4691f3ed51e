package com.cydeno.flashwriting.wxapi

/**
 * WeChat's answers (sign-in, mini-program pay) arrive here; WXPayEntryActivity.onCreate hands each
 * to both handlers once.
 */
class WXEntryActivity : WXPayEntryActivity()
