/*
 * Binding for post_replies_list_layout that exposes a CustomFontTextView, postRepliesSeeMore, and
 * a RecyclerView, postRepliesLayout. Inflating through this class returns the concrete binding for
 * that layout, and bind attaches one to a view already inflated from it. Both fields are set once
 * in the constructor and never reassigned.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class PostRepliesListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView postRepliesSeeMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView postRepliesLayout;

  protected PostRepliesListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView postRepliesSeeMore, androidx.recyclerview.widget.RecyclerView postRepliesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignment order is irrelevant; each final field receives the constructor argument of
    // the same name.
    this.postRepliesLayout = postRepliesLayout;
    this.postRepliesSeeMore = postRepliesSeeMore;
  }

  @NonNull
  public static PostRepliesListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; passing a parent with attachToRoot true adds the root
    // to it.
    return ViewDataBinding.<PostRepliesListLayoutBinding>inflateInternal(inflater, R.layout.post_replies_list_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostRepliesListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostRepliesListLayoutBinding bind(@NonNull View view) {
    // The view must come from post_replies_list_layout; the result is cast to this type.
    return (PostRepliesListLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_replies_list_layout);
  }
}
