/*
 * Calls the server's ID-card check with a name and a number and hands the outcome to an
 * IdCardCheckCallback: a reply goes to onResult and an exception goes to onFailure.
 */
package com.welsalia.idcardcheck

import com.welsalia.common.net.AhzyApi
import com.welsalia.idcardcheck.data.bean.Data
import kotlinx.coroutines.CancellationException
import org.koin.java.KoinJavaComponent

/**
 * The ID-card check, a GET to the app's server through its Retrofit API.
 */
object IdCardCheckLib {

    suspend fun sendGetRequestWithRetrofit(name: String, id: String, callback: IdCardCheckCallback) {
        val answer = try {
            KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).checkIdCard(name, id)
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled coroutine stops instead of being reported as a failed
            // check.
            throw e
        } catch (e: Exception) {
            callback.onFailure("认证失败，请稍后再试")
            return
        }
        callback.onResult(Data(answer.name, answer.idNum, answer.match, answer.msg))
    }
}
