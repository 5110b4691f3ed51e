/*
 * Stand-in for the Huawei HMF task types of the ML Kit remote translation (the SDK and its cloud
 * service cannot be had here): a task that is settled once, whose listeners hear the result on
 * the main thread.
 */
package com.huawei.hmf.tasks

import android.os.Handler
import android.os.Looper

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T?)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

class Task<T> {
    private val handler = Handler(Looper.getMainLooper())
    private var done = false
    private var result: T? = null
    private var error: Exception? = null
    private val successListeners = ArrayList<OnSuccessListener<T>>()
    private val failureListeners = ArrayList<OnFailureListener>()

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> = apply {
        successListeners.add(listener)
        if (done) deliver()
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply {
        failureListeners.add(listener)
        if (done) deliver()
    }

    fun setResult(value: T) = settle(value, null)

    fun setException(e: Exception) = settle(null, e)

    private fun settle(value: T?, e: Exception?) {
        result = value
        error = e
        done = true
        deliver()
    }

    private fun deliver() {
        val success = ArrayList(successListeners)
        val failure = ArrayList(failureListeners)
        successListeners.clear()
        failureListeners.clear()
        handler.post {
            val e = error
            if (e == null) success.forEach { it.onSuccess(result) } else failure.forEach { it.onFailure(e) }
        }
    }
}
