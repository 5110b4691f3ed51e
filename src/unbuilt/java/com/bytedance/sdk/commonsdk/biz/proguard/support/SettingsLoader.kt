/*
 * Requests settings from the network and also serves as two unrelated helpers. loadSettingCfg
 * posts form-encoded common parameters to the settings endpoint and passes the reply to a
 * SettingsResponseHandler wrapping a new SettingsHandler. apply reports database integrity,
 * getInterpolation delegates to Transition.h, and the companion holds layout, string and iterator
 * helpers.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.widget.RelativeLayout
import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SettingsHandler
import com.bytedance.sdk.commonsdk.biz.proguard.net.NetClient
import com.bytedance.sdk.commonsdk.biz.proguard.settings.SettingsEndpoints
import com.bytedance.sdk.commonsdk.biz.proguard.settings.SettingsResponseHandler
import com.bytedance.sdk.djx.net.req.k.OkPostBuilder
import com.bytedance.sdk.djx.setting.ILoadSettingCallback
import com.bytedance.sdk.pai.core.a_2
import java.io.File
import kotlin.jvm.internal.Intrinsics

class SettingsLoader : Interpolator, ILoadSettingCallback, Function<SupportSQLiteDatabase, Boolean> {

    override fun apply(t: SupportSQLiteDatabase): Boolean {
        // Returns the integrity check's result unchanged.
        return t.isDatabaseIntegrityOk
    }

    override fun getInterpolation(t: Float): Float {
        return Transition.h(t)
    }

    /**
     * Each call builds a new SettingsHandler, parameter map and request; nothing is kept between
     * calls.
     */
    override fun loadSettingCfg() {
        //实际的请求
        val response = SettingsHandler()
        val settingsApiUrl = SettingsEndpoints.url
        val builder = NetClient.post()
            .url(settingsApiUrl)
            .addHeader("Content-Type", "application/x-www-form-urlencoded") as OkPostBuilder
        // Copying into a new HashMap keeps the added disable_abtest key out of the map
        // NetClient.commonParams returned.
        val params: MutableMap<String, String> = HashMap(NetClient.commonParams())
        // disable_abtest is set to "1" only when a_2.j is true; otherwise the key is absent.
        if (a_2.j) {
            params["disable_abtest"] = "1"
        }
        (builder.params(params) as OkPostBuilder).go(SettingsResponseHandler(response))
    }

    companion object {
        @JvmStatic
        fun createLayoutParams(width: Int, height: Int, verb: Int, subject: Int): RelativeLayout.LayoutParams {
            // addRule adds one relative rule. For example, verb RelativeLayout.BELOW with a view
            // id as subject places the view below that view.
            return RelativeLayout.LayoutParams(width, height).also { it.addRule(verb, subject) }
        }

        @JvmStatic
        fun infixConcatWithInt(left: String, middle: Int, right: String?, last: Int): String {
            // For example, ("w", 3, "x", 4) gives "w3x4", and a null right appends "null".
            return StringBuilder(left).append(middle).append(right).append(last).toString()
        }

        @JvmStatic
        fun infixConcatWithFile(left: String, right: File?): String {
            // A File appends its path through toString, and a null File appends "null".
            return StringBuilder(left).append(right).toString()
        }

        @JvmStatic
        fun appendErrorMessage(error: Throwable, builder: StringBuilder): String {
            // A null message appends "null". The builder keeps the appended text.
            return builder.append(error.message).toString()
        }

        @JvmStatic
        fun <T> checkedIterator(
            iterable: Iterable<T>?,
            iterableName: String,
            transform: Function1<*, *>?,
            transformName: String
        ): Iterator<T> {
            // Either null argument throws, naming it by the given name. The iterable is checked
            // first, so the !! below cannot fail.
            Intrinsics.checkNotNullParameter(iterable, iterableName)
            Intrinsics.checkNotNullParameter(transform, transformName)
            return iterable!!.iterator()
        }
    }
}
