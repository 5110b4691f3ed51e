/*
 * Binding type for the dialog_permisson_comment layout. It holds cancel, confirm and description
 * text views, and one OnClickListener variable set through setOnClickGotoComment. A subclass
 * implements that setter. inflate and bind create the binding, or attach it to an existing tree,
 * through the default component.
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

public abstract class DialogPermissonCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvDesc;

  /**
   * The subclass setter stores this listener and getOnClickGotoComment returns it; its BR id is
   * onClickGotoComment.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickGotoComment;

  /**
   * The three text views come from the subclass after it finds them by id.
   */
  protected DialogPermissonCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
  }

  public abstract void setOnClickGotoComment(@Nullable android.view.View.OnClickListener onClickGotoComment);

  @Nullable
  public android.view.View.OnClickListener getOnClickGotoComment() {
    return mOnClickGotoComment;
  }

  @NonNull
  public static DialogPermissonCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates dialog_permisson_comment; attachToRoot adds the tree to root when root is non-null.
    return ViewDataBinding.<DialogPermissonCommentBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.dialog_permisson_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  public static DialogPermissonCommentBinding bind(@NonNull View view) {
    return (DialogPermissonCommentBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.flashwriting.R.layout.dialog_permisson_comment);
  }
}
