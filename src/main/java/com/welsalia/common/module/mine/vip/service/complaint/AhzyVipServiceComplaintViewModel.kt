package com.welsalia.common.module.mine.vip.service.complaint

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.net.AhzyApi

/**
 * View model of the complaint page that the VIP service page opens.
 */
class AhzyVipServiceComplaintViewModel(app: Application, val mainApi: AhzyApi) : BaseViewModel(app)
