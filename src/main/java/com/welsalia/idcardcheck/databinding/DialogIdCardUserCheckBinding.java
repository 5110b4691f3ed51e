/*
 * Gives typed access to the check dialog's name field, number field and OK button, which are fixed
 * at construction. The static inflate and bind methods create or attach a binding for
 * dialog_id_card_user_check through the default binding component.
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

public abstract class DialogIdCardUserCheckBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText dialogName;

  @NonNull
  public final android.widget.EditText dialogNum;

  @NonNull
  public final android.widget.Button dialogOk;


  /**
   * Called by the concrete binding with the views it found; _localFieldCount is the number of
   * observed values it tracks.
   */
  protected DialogIdCardUserCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText dialogName, android.widget.EditText dialogNum, android.widget.Button dialogOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogName = dialogName;
    this.dialogNum = dialogNum;
    this.dialogOk = dialogOk;
  }


  @NonNull
  public static DialogIdCardUserCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogIdCardUserCheckBinding>inflateInternal(inflater, com.welsalia.idcardcheck.R.layout.dialog_id_card_user_check, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static DialogIdCardUserCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must carry the dialog layout's tag, otherwise the mapper throws; the result is cast
   * to this type.
   */
  public static DialogIdCardUserCheckBinding bind(@NonNull View view) {
    return (DialogIdCardUserCheckBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.welsalia.idcardcheck.R.layout.dialog_id_card_user_check);
  }
}
