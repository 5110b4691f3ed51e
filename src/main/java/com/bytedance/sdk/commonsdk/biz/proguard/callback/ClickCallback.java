/*
 * Lets one binding share a single Listener among many views. Each instance keeps the source id it
 * was built with, so the binding tells clicked views apart by that id.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.view.View;

/**
 * The click listener of a binding: hands each click to the binding with the id of the view's
 * source expression.
 */
public final class ClickCallback implements View.OnClickListener {
  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }

  private final Listener mListener;
  private final int mSourceId;

  public ClickCallback(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }
}
