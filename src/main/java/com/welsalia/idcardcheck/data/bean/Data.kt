package com.welsalia.idcardcheck.data.bean

/**
 * The ID-card check's answer: whether [idNum] is a valid ID-card number for [name], and the
 * server's message ([msg]: the success text, or why the check failed).
 */
data class Data(val name: String, val idNum: String, val match: Boolean, val msg: String)
