/*
 * Holds the profile page's LiveData: VIP and login flags that stay false until MineFragment sets
 * them, and a time text that starts empty.
 */
package com.cydeno.flashwriting.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(
    app: Application
): AhzyMineViewModel(app) {

    /**
     * 会员状态
     */
    val vipStatus = MutableLiveData(false)
    /**
     * 是否登陆
     */
    val loggedIn = MutableLiveData(false)

    /**
     * 时间
     */
    val remainingTime = MutableLiveData("")


}
