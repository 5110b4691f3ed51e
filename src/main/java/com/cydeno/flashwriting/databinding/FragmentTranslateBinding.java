/*
 * Typed base binding for the fragment_translate layout. It exposes the input edit text and the
 * result text, and holds two variables: page, the translate fragment, and vimodel, its view model.
 * The setters are abstract so FragmentTranslateBindingImpl can mark them dirty and request a
 * rebind. The getters return the stored fields, which are null until set. The static factories
 * inflate or bind through the default component.
 */
package com.cydeno.flashwriting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydeno.flashwriting.module.translate.TranslateFragment;
import com.cydeno.flashwriting.module.translate.TranslateViewModel;

public abstract class FragmentTranslateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvTranslate;

  /**
   * The implementation's click handler reads this at click time, so clicks do nothing while it is
   * null.
   */
  @Bindable
  protected TranslateFragment mPage;

  /**
   * Supplies the source and target language names shown in the layout.
   */
  @Bindable
  protected TranslateViewModel mVimodel;

  protected FragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvTranslate = tvTranslate;
  }

  public abstract void setPage(@Nullable TranslateFragment page);

  @Nullable
  public TranslateFragment getPage() {
    return mPage;
  }

  /**
   * Setting it re-registers the observers of both language names on the next executeBindings.
   */
  public abstract void setVimodel(@Nullable TranslateViewModel vimodel);

  @Nullable
  public TranslateViewModel getVimodel() {
    return mVimodel;
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTranslateBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.fragment_translate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTranslateBinding bind(@NonNull View view) {
    return (FragmentTranslateBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.flashwriting.R.layout.fragment_translate);
  }
}
