/*
 * Maps each channel radio button to a lowercase channel name and writes it into a shared
 * Ref.ObjectRef, so whoever holds the same ref reads the current selection after the group
 * changes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.splash2

import android.widget.RadioGroup

import com.welsalia.common.R

import kotlin.jvm.internal.Ref

class ChannelRadioListener(private val mChannel: Ref.ObjectRef<String>) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Ids not listed here, such as the -1 that RadioGroup passes when its selection is
        // cleared, leave the previous channel in place.
        when(checkedId) {
            R.id.vivoRadioButton -> mChannel.element = "vivo"
            R.id.oppoRadioButton -> mChannel.element = "oppo"
            R.id.huaweiRadioButton -> mChannel.element = "huawei"
            R.id.xiaomiRadioButton -> mChannel.element = "xiaomi"
            R.id.honorRadioButton -> mChannel.element = "honor"
            R.id.qqRadioButton -> mChannel.element = "qq"
            R.id.baiduRadioButton -> mChannel.element = "baidu"
            R.id.toutiaoRadioButton -> mChannel.element = "toutiao"
        }
    }
}
