/*
 * Adapts one held object to three callback interfaces, and each interface casts it to a different
 * type. An instance therefore works only through the interface that matches the object it was
 * built with.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback3

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.LiveDataObservable
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.listener.ListActionListener
import com.permissionx.guolindev.request.InvisibleFragment

class ResultAdapter(it:Any?) : CallbackToFutureAdapter.Resolver<Any?>, ListActionListener, ActivityResultCallback<ActivityResult> {
    val callback = it

    /**
     * Treats callback as a BaseListFragment and calls n() on the BaseListViewModel returned by its
     * p().
     */
    override fun onAction() {
        ((callback as BaseListFragment<*, *>).p() as BaseListViewModel<*>).n()
    }

    /**
     * Returns whatever LiveDataObservable.d gives for the held LiveDataObservable and this
     * completer.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return LiveDataObservable.d(callback as LiveDataObservable<*>, completer)
    }

    /**
     * The result is ignored; only the fragment and a new f built from it are passed to b.
     */
    override fun onActivityResult(result: ActivityResult?) {
        val fragment = callback as InvisibleFragment
        fragment.b(com.permissionx.guolindev.request.f(fragment))
    }
}
