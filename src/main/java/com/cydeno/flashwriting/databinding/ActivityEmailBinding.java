/*
 * Base type of the email-writing screen's binding. It holds ten views found by id: btnStart,
 * etTitle, etContent, the sender and receiver inputs, and tvNumber. Its only variable is the
 * EmailActivity. ActivityEmailBindingImpl supplies setPage. inflate and bind create a binding for
 * activity_email, or attach one to an existing tree, through the default component.
 */
package com.cydeno.flashwriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnStart;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.EditText etReceiverAddress;

  @NonNull
  public final android.widget.EditText etReceiverCom;

  @NonNull
  public final android.widget.EditText etReceiverName;

  @NonNull
  public final android.widget.EditText etSendAddress;

  @NonNull
  public final android.widget.EditText etSendCom;

  @NonNull
  public final android.widget.EditText etSendName;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.TextView tvNumber;

  /**
   * This is the only bindable variable; unlike the article screen, there is no view model.
   */
  @Bindable
  protected com.cydeno.flashwriting.module.ai.EmailActivity mPage;

  /**
   * The views arrive in the order the subclass found them and are declared non-null.
   */
  protected ActivityEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnStart, android.widget.EditText etContent, android.widget.EditText etReceiverAddress, android.widget.EditText etReceiverCom, android.widget.EditText etReceiverName, android.widget.EditText etSendAddress, android.widget.EditText etSendCom, android.widget.EditText etSendName, android.widget.EditText etTitle, android.widget.TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.etContent = etContent;
    this.etReceiverAddress = etReceiverAddress;
    this.etReceiverCom = etReceiverCom;
    this.etReceiverName = etReceiverName;
    this.etSendAddress = etSendAddress;
    this.etSendCom = etSendCom;
    this.etSendName = etSendName;
    this.etTitle = etTitle;
    this.tvNumber = tvNumber;
  }

  /**
   * The implementation wires the click handlers as well as storing the page.
   */
  public abstract void setPage(@Nullable com.cydeno.flashwriting.module.ai.EmailActivity page);

  @Nullable
  public com.cydeno.flashwriting.module.ai.EmailActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the new tree to root when root is non-null.
    return ViewDataBinding.<ActivityEmailBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.activity_email, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  public static ActivityEmailBinding bind(@NonNull View view) {
    // The view should be the root of an activity_email layout; the mapper checks its tag.
    return (ActivityEmailBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.flashwriting.R.layout.activity_email);
  }
}
