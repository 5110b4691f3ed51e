/*
 * Holds one process-wide user LiveData; setUserInfo sets the value directly on the main thread and
 * posts it from any other thread.
 */
package com.welsalia.common.data.bean

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * App-wide observable state: the signed-in user.
 */
object AhzyGlobalLiveData {

    @JvmField
    val oAhzyUserLiveData = AhzyUserLiveData()

    class AhzyUserLiveData : MutableLiveData<User?>() {
        fun setUserInfo(user: User?) {
            if (Looper.myLooper() == Looper.getMainLooper()) value = user else postValue(user)
        }
    }
}
