/*
 * Gives typed access to the two text views of the teenager-mode locked layout. The static inflate
 * overloads build the view tree from that layout through ViewDataBinding, which returns the
 * matching binding object; bind wraps a view already inflated from the same layout. Both views
 * arrive through the constructor and never change afterwards.
 */
package com.welsalia.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AhzyTeenagerFragmentLockedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView closeTeenagerMode;

  @NonNull
  public final android.widget.TextView exitApp;


  protected AhzyTeenagerFragmentLockedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView closeTeenagerMode, android.widget.TextView exitApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTeenagerMode = closeTeenagerMode;
    this.exitApp = exitApp;
  }


  /**
   * The layout id is fixed here, so the returned object always describes
   * ahzy_teenager_fragment_locked whatever parent is given.
   */
  @NonNull
  public static AhzyTeenagerFragmentLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AhzyTeenagerFragmentLockedBinding>inflateInternal(inflater, com.welsalia.teenager.R.layout.ahzy_teenager_fragment_locked, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzyTeenagerFragmentLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is not attached and gets no layout params from a
    // parent; the caller adds it later.
    return inflate(inflater, null, false);
  }

  public static AhzyTeenagerFragmentLockedBinding bind(@NonNull View view) {
    return (AhzyTeenagerFragmentLockedBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.welsalia.teenager.R.layout.ahzy_teenager_fragment_locked);
  }
}
