/*
 * Concrete binding for the article screen. The constructor finds the six views by id once. setPage
 * attaches the page's handlers to two views. setViewModel copies the title and chooses which
 * inputs show from the view model's type, all at once rather than in executeBindings. setVariable
 * sends the page and viewModel ids to these setters.
 */
package com.cydeno.flashwriting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cydeno.flashwriting.BR;

public class ActivityArticleBindingImpl extends ActivityArticleBinding {
  /**
   * Maps a view id to its slot in the 7-slot array that mapBindings fills; slots 1 to 6 feed the
   * constructor below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.btnStart, 1);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.etContent, 2);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.etName, 3);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.etProduct, 4);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.tvNumber, 5);
    sViewsWithIds.put(com.cydeno.flashwriting.R.id.tvTitle, 6);
  }

  public ActivityArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[1]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[3]
      , (android.widget.EditText) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]);
    // Tags the root, so this binding can later be found from the view.
    setRootTag(root);
  }

  @Override
  public void setPage(@Nullable com.cydeno.flashwriting.module.ai.ArticleActivity page) {
    this.mPage = page;
    // The length row opens the picker; the start button builds the prompt.
    com.bytedance.sdk.commonsdk.biz.proguard.binding.ViewBindingAdaptersKt.setOnClick(tvNumber, page == null ? null : page::onClickTextLine);
    com.bytedance.sdk.commonsdk.biz.proguard.binding.ViewBindingAdaptersKt.setOnClick(btnStart, page == null ? null : page::startAi);
    notifyPropertyChanged(BR.page);
  }

  @Override
  public void setViewModel(@Nullable com.cydeno.flashwriting.module.ai.viewModel.ArticleViewModel viewModel) {
    this.mViewModel = viewModel;
    // A null view model counts as type 0, which matches neither 2 nor 3.
    int type = viewModel == null ? 0 : viewModel.getType();
    tvTitle.setText(viewModel == null ? null : viewModel.getTitle());
    // The title / product name is asked for essays (2) and marketing copy (3), the product's
    // features for marketing copy only.
    com.bytedance.sdk.commonsdk.biz.proguard.visibility.VisibilityBindingAdapter.applyVisibility(etName, type == 2 || type == 3);
    // For example, type 3 gives true for both inputs. Type 2 gives true for etName and false for
    // etProduct, and type 1 gives false for both.
    com.bytedance.sdk.commonsdk.biz.proguard.visibility.VisibilityBindingAdapter.applyVisibility(etProduct, type == 3);
    notifyPropertyChanged(BR.viewModel);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // A value of the wrong type fails with ClassCastException. Ids other than page and viewModel
    // return false, and vm is not handled here.
    if (BR.page == variableId) {
      setPage((com.cydeno.flashwriting.module.ai.ArticleActivity) variable);
      return true;
    }
    if (BR.viewModel == variableId) {
      setViewModel((com.cydeno.flashwriting.module.ai.viewModel.ArticleViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
