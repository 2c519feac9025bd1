/*
 * Exposes one PostReplyListView, taken from post_details_replies_list_mine_layout, as a public
 * final field. Static factories build the binding by inflating that layout or by attaching to an
 * already inflated tree, using the default binding component.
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

public abstract class PostDetailsRepliesListMineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final de.zenvevan.presentation.pinboard.postDetails.components.views.PostReplyListView postRepliesListView;

  /**
   * Stores the list view handed in by the subclass.
   */
  protected PostDetailsRepliesListMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, de.zenvevan.presentation.pinboard.postDetails.components.views.PostReplyListView postRepliesListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postRepliesListView = postRepliesListView;
  }

  @NonNull
  public static PostDetailsRepliesListMineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation and binding are keyed by this layout id, so the class serves only this layout.
    return ViewDataBinding.<PostDetailsRepliesListMineLayoutBinding>inflateInternal(inflater, R.layout.post_details_replies_list_mine_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostDetailsRepliesListMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets a detached root and adds it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailsRepliesListMineLayoutBinding bind(@NonNull View view) {
    // The cast is valid only when the view is this layout's root.
    return (PostDetailsRepliesListMineLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_details_replies_list_mine_layout);
  }
}
