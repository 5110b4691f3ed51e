/*
 * Base type of the article-writing screen's binding. It holds six views found by id (btnStart,
 * etContent, etName, etProduct, tvNumber, tvTitle) plus the ArticleActivity and ArticleViewModel
 * variables. ActivityArticleBindingImpl implements the setters. inflate and bind here create a
 * binding for activity_article, or attach one to an existing tree, through the default component.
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

public abstract class ActivityArticleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnStart;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etProduct;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.cydeno.flashwriting.module.ai.ArticleActivity mPage;

  @Bindable
  protected com.cydeno.flashwriting.module.ai.viewModel.ArticleViewModel mViewModel;

  /**
   * The subclass passes the views in the order it found them; all six are declared non-null.
   */
  protected ActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnStart, android.widget.EditText etContent, android.widget.EditText etName, android.widget.EditText etProduct, android.widget.TextView tvNumber, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.etContent = etContent;
    this.etName = etName;
    this.etProduct = etProduct;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  public abstract void setPage(@Nullable com.cydeno.flashwriting.module.ai.ArticleActivity page);

  @Nullable
  public com.cydeno.flashwriting.module.ai.ArticleActivity getPage() {
    return mPage;
  }

  /**
   * The implementation also updates the title and which inputs are shown, not only the stored
   * value.
   */
  public abstract void setViewModel(@Nullable com.cydeno.flashwriting.module.ai.viewModel.ArticleViewModel viewModel);

  @Nullable
  public com.cydeno.flashwriting.module.ai.viewModel.ArticleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_article; attachToRoot adds the new tree to root when root is non-null.
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, com.cydeno.flashwriting.R.layout.activity_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // The same call with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityArticleBinding bind(@NonNull View view) {
    // For a view already inflated from activity_article; the mapper checks its tag before a
    // binding is built.
    return (ActivityArticleBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.flashwriting.R.layout.activity_article);
  }
}
