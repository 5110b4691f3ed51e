/*
 * Concrete tools page binding. It holds the root linear layout and four image views found by
 * mapBindings, gives each image a click callback numbered 1 to 4, and drives the fourth image's
 * visibility from the view model's isMember. The setters set dirty bits and request a rebind.
 * executeBindings then reads and clears the bits under the lock and updates only the views those
 * bits affect. Clicks return through _internalCallbackOnClick, which reads the current page and
 * calls navigateToTool with a number fixed for each image.
 */
package com.cydeno.flashwriting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.binding.ViewBindingAdaptersKt;
import com.bytedance.sdk.commonsdk.biz.proguard.visibility.VisibilityBindingAdapter;
import com.cydeno.flashwriting.BR;
import com.cydeno.flashwriting.module.tools.ToolsPageFragment;

public class FragmentToolsPageBindingImpl extends FragmentToolsPageBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is looked up by id; all five slots are filled from the layout's binding
   * tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  /* flag mapping
      flag 0 (0x1L): page
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
  private long mDirtyFlags = -1L;

  public FragmentToolsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the images at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentToolsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each mapped view's tag is cleared once it has been found.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickCallback(this, 3);
    mCallback4 = new ClickCallback(this, 4);
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    // The callbacks are created once and reused on every rebind; the number given to each
    // ClickCallback is the sourceId matched in _internalCallbackOnClick. invalidateAll then leaves
    // only flag 2 set, which still passes both masks in executeBindings, so the first pass
    // attaches every listener and computes visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 4 is flag 2, the listener bit; it also falls inside the 0x6 visibility mask.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids must match those notified in setPage and setViewModel. Any other id returns
    // false.
    if (BR.page == variableId) {
        // The cast throws ClassCastException if the value for this id has the wrong type.
        setPage((com.cydeno.flashwriting.module.tools.ToolsPageFragment) variable);
    }
    else if (BR.viewModel == variableId) {
        setViewModel((com.cydeno.flashwriting.module.base.MYBaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.cydeno.flashwriting.module.tools.ToolsPageFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      // setPage still requests a rebind, but no block in executeBindings tests 0x1: the page is
      // only read when a click arrives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.cydeno.flashwriting.module.base.MYBaseViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // For example, 0x2 & 0x6 = 2, so visibility is recomputed, while 0x2 & 0x4 = 0 leaves the
      // listeners alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // isMember is read as a plain field and is not observed, so changing it later causes no
    // rebind; calling setViewModel again does.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass sees a single model even if setViewModel runs
    // meanwhile.
    com.cydeno.flashwriting.module.base.MYBaseViewModel viewModel = mViewModel;
    boolean viewModelIsMember = false;
    boolean viewModelIsMemberNot = false;
    // With a null model, viewModelIsMember stays false and is then negated, so the fourth image
    // gets true, the same as a non-member.
    if ((dirtyFlags & 0x6L) != 0) {
        // A null model leaves viewModelIsMember at its false default.
        if (viewModel != null) {
            // read viewModel.isMember
            viewModelIsMember = viewModel.isMember;
        }
        // read !viewModel.isMember
        viewModelIsMemberNot = !viewModelIsMember;
    }
    // Only the full invalidation reattaches listeners; the callbacks never change after
    // construction.
    if ((dirtyFlags & 0x4L) != 0) {
        ViewBindingAdaptersKt.setOnClick(this.mboundView1, mCallback1);
        ViewBindingAdaptersKt.setOnClick(this.mboundView2, mCallback2);
        ViewBindingAdaptersKt.setOnClick(this.mboundView3, mCallback3);
        ViewBindingAdaptersKt.setOnClick(this.mboundView4, mCallback4);
    }
    // Mask 0x6 fires on a new view model (0x2) or a full invalidation (0x4), so visibility follows
    // both.
    if ((dirtyFlags & 0x6L) != 0) {
        VisibilityBindingAdapter.applyVisibility(this.mboundView4, viewModelIsMemberNot);
    }
  }

  // click callback: each source id opens one tool of the page
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The page is read at click time, so a page set after the last rebind is used at once.
    ToolsPageFragment page = mPage;
    switch(sourceId) {
      case 1: {
        if (page != null) {
            // Image 1 opens tool 3, and images 2, 3 and 4 open tools 5, 4 and 6, so source id and
            // tool number differ.
            page.navigateToTool(3);
        }
        break;
      }
      case 2: {
        if (page != null) {
            page.navigateToTool(5);
        }
        break;
      }
      case 3: {
        if (page != null) {
            page.navigateToTool(4);
        }
        break;
      }
      case 4: {
        if (page != null) {
            page.navigateToTool(6);
        }
        break;
      }
    }
  }
}
