/*
 * Gives typed access to the report page's submit button, report text field and photo view. It also
 * holds the page variable mPage, whose setter the concrete binding supplies. inflate and bind
 * create or attach a binding for fragment_id_card_report.
 */
package com.welsalia.idcardcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentIdCardReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText etReport;

  @NonNull
  public final android.widget.ImageView ivPhoto;

  /**
   * The page the layout reads from; it stays null until setPage is called, and the concrete
   * binding then shows nothing and ignores clicks.
   */
  @Bindable
  protected com.welsalia.idcardcheck.module.report.IdCardReportFragment mPage;

  protected FragmentIdCardReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmit, android.widget.EditText etReport, android.widget.ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etReport = etReport;
    this.ivPhoto = ivPhoto;
  }

  /**
   * The implementation stores the page and schedules a rebind of everything that reads it.
   */
  public abstract void setPage(@Nullable com.welsalia.idcardcheck.module.report.IdCardReportFragment page);

  @Nullable
  public com.welsalia.idcardcheck.module.report.IdCardReportFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentIdCardReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentIdCardReportBinding>inflateInternal(inflater, com.welsalia.idcardcheck.R.layout.fragment_id_card_report, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static FragmentIdCardReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Casts the result of the shared bind path; a root without the report layout's tag makes the
   * mapper throw.
   */
  public static FragmentIdCardReportBinding bind(@NonNull View view) {
    return (FragmentIdCardReportBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.welsalia.idcardcheck.R.layout.fragment_id_card_report);
  }
}
