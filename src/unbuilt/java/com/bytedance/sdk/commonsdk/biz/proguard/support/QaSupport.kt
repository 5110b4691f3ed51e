package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.text.TextUtils
import android.view.View
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa
import com.welsalia.common.module.mine.vip.service.qa.AhzyVipServiceQaFragment
import com.bytedance.sdk.commonsdk.api.IGetNewTokenApiConfigCallback
import com.bytedance.sdk.commonsdk.biz.proguard.account.TokenConfigFactory
import com.bytedance.sdk.commonsdk.biz.proguard.binder.ItemBinder
import com.bytedance.sdk.component.adexpress.dynamic.qp.am
import com.bytedance.sdk.djx.net.api.TokenApiConfig
import com.huawei.hms.network.embedded.m6
import com.huawei.hms.network.embedded.p7
import com.huawei.hms.network.embedded.r7
import com.huawei.hms.network.embedded.t7
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * A single object serves as interpolator, item binder, token config callback, surface provider and
 * m6. Each override makes exactly one delegating call.
 */
class QaSupport : Interpolator, ItemBinder, IGetNewTokenApiConfigCallback, Preview.SurfaceProvider, m6 {

    @Throws(IOException::class)
    override fun b(t: t7, r: r7): p7 {
        // Delegates directly to m6.a with the same arguments.
        return m6.a(t, r)
    }

    /**
     * Opens the Q&A page for the clicked item.
     */
    override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
        // Any item that is not an AhzyVipServiceQa throws a ClassCastException, and a null item
        // also throws.
        val qa = item as AhzyVipServiceQa
        val context = itemView.context
        val launcher = ActivityLauncher(context)
        // The item reaches the fragment under the extra "ahzy_vip_service_qa".
        launcher.putExtra("ahzy_vip_service_qa", qa)
        launcher.startFragment(AhzyVipServiceQaFragment::class.java, null)
    }

    override fun getInterpolation(t: Float): Float {
        return Transition.g(t)
    }

    override fun getNewTokenApiConfig(): TokenApiConfig? {
        return TokenConfigFactory.create()
    }

    override fun onSurfaceRequested(request: SurfaceRequest) {
        CameraUseCaseAdapter.a(request)
    }

    companion object {
        @JvmStatic
        fun infixConcatWithInt(left: String, middle: Int, right: String?): String {
            return StringBuilder(left).append(middle).append(right).toString()
        }

        @JvmStatic
        fun <K, V> createListForKeyIfAbsentPut(map: LinkedHashMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
            // Always stores a new empty list for the key, replacing any existing one, and returns
            // that new list.
            val answer = ArrayList<V>()
            map.put(key, answer)
            return answer
        }

        @JvmStatic
        fun childObjectFqName(fragmentName: String, packageFqName: FqName, message: String): FqName {
            // For example, package a.b and fragment name "C" give a.b.C.
            val child = packageFqName.child(Name.identifier(fragmentName))
            // message becomes the exception text if child is null.
            Intrinsics.checkNotNullExpressionValue(child, message)
            return child
        }

        @JvmStatic
        fun infixBisEqualTo(node: am, type: String?): Boolean {
            // TextUtils.equals treats two nulls as equal, so a null type matches a node whose type
            // is null.
            return TextUtils.equals(node.vt().type, type)
        }
    }
}
