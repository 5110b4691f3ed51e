/*
 * Gives view models a shared base that is also a BaseViewModelImpl, with the six lifecycle
 * callbacks below locked to the inherited behavior.
 */
package com.rainy.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

abstract class BaseViewModel: ViewModel(), BaseViewModelImpl {
    
    /**
     * Each callback is final, so subclasses cannot override it; it only forwards to
     * BaseViewModelImpl's implementation.
     */
    final override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)
    
    final override fun onDestroy(owner: LifecycleOwner) = super.onDestroy(owner)
    
    final override fun onPause(owner: LifecycleOwner) = super.onPause(owner)
    
    final override fun onResume(owner: LifecycleOwner) = super.onResume(owner)
    
    final override fun onStart(owner: LifecycleOwner) = super.onStart(owner)
    
    final override fun onStop(owner: LifecycleOwner) = super.onStop(owner)
    
}
