/*
 * Keeps the report page's views in step with its IdCardReportFragment. Page changes and LiveData
 * updates set dirty bits, and executeBindings reads and clears them, then touches only the views
 * they cover. Clicks and edits flow back to the page.
 */
package com.welsalia.idcardcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.binding.ViewBindingAdaptersKt;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickCallback;
import com.cydeno.flashwriting.BR;
import com.welsalia.idcardcheck.module.report.IdCardReportFragment;

/**
 * Binding of fragment_id_card_report: the report text two-way bound to page.reportLiveData, the
 * photo slot showing page.imagePath and starting page.selectPhoto(), the submit button calling
 * page.submit().
 */
public class FragmentIdCardReportBindingImpl extends FragmentIdCardReportBinding implements ClickCallback.Listener {

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  // page.reportLiveData follows what is typed in etReport
  private final InverseBindingListener etReportandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the current text into page.reportLiveData when both exist; with no page, the edit
      // is not recorded.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etReport);
      IdCardReportFragment page = mPage;
      if (page != null) {
        MutableLiveData<String> report = page.getReportLiveData();
        if (report != null) {
          report.setValue(callbackArg_0);
        }
      }
    }
  };

  // flag 0 (0x1L): page.imagePath
  // flag 1 (0x2L): page.reportLiveData
  // flag 2 (0x4L): page
  // flag 3 (0x8L): null
  private long mDirtyFlags = -1L;

  public FragmentIdCardReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There is no id table: the four views come from the layout's binding tags, with slot 0 being
    // the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private FragmentIdCardReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed fields: slot 0 for page.imagePath and slot 1 for page.reportLiveData.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[3]
      , (android.widget.EditText) bindings[1]
      , (android.widget.ImageView) bindings[2]
      );
    this.btnSubmit.setTag(null);
    this.etReport.setTag(null);
    this.ivPhoto.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // These ids come back as sourceId in _internalCallbackOnClick: 1 for the photo and 2 for
    // submit.
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    // Sets the everything bit, so the first pass also attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.page == variableId) {
      setPage((IdCardReportFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPage(@Nullable IdCardReportFragment page) {
    this.mPage = page;
    synchronized(this) {
      // Sets only the page bit: the next pass re-reads both LiveData values but leaves the
      // listeners alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // LiveData changes arrive with BR._all; imagePath (slot 0) sets 0x1 and reportLiveData (slot
    // 1) sets 0x2.
    if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change made during the update sets
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IdCardReportFragment page = mPage;
    String imagePath = null;
    String report = null;

    // For example, a new photo path gives 0x1, so only this block and the image load run, while
    // setPage (0x4) runs both LiveData blocks.
    if ((dirtyFlags & 0xdL) != 0) {
      MutableLiveData<String> pageImagePath = page != null ? page.getImagePath() : null;
      // Moves slot 0's observer to the page's current LiveData; null leaves the slot unobserved.
      updateLiveDataRegistration(0, pageImagePath);
      imagePath = pageImagePath != null ? pageImagePath.getValue() : null;
    }
    if ((dirtyFlags & 0xeL) != 0) {
      MutableLiveData<String> pageReport = page != null ? page.getReportLiveData() : null;
      updateLiveDataRegistration(1, pageReport);
      report = pageReport != null ? pageReport.getValue() : null;
    }
    // The listeners read mPage only at click time, so they are set once, on full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {
      ViewBindingAdaptersKt.setOnClick(this.ivPhoto, mCallback1);
      ViewBindingAdaptersKt.setOnClick(this.btnSubmit, mCallback2);
      TextViewBindingAdapter.setTextWatcher(this.etReport, null, null, null, etReportandroidTextAttrChanged);
    }
    // A null path leaves the current image in place.
    if ((dirtyFlags & 0xdL) != 0 && imagePath != null) {
      Glide.with(this.ivPhoto).load(imagePath).into(this.ivPhoto);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // setText skips text equal to what the field already shows, so a typed value echoed back
      // through reportLiveData does not reset the cursor.
      TextViewBindingAdapter.setText(this.etReport, report);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    IdCardReportFragment page = mPage;
    if (page == null) {
      return;
    }
    // Only ids 1 and 2 are created, so any id other than 1 means the submit button; with no page,
    // neither action runs.
    if (sourceId == 1) {
      page.selectPhoto();
    } else {
      page.submit();
    }
  }
}
