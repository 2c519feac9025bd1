/*
 * Exposes a reply text view and a PostReplyBaseView from post_details_list_item_mine_layout.
 * Static methods produce a binding by inflating that layout or by wrapping an inflated tree, using
 * the default binding component.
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

public abstract class PostDetailsListItemMineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView postReplyTextView;

  @NonNull
  public final de.zenvevan.presentation.pinboard.postDetails.components.views.PostReplyBaseView postReplyBaseView;

  /**
   * The text view comes first in the parameters even though the fields are assigned in the reverse
   * order. Each value still lands in its matching field, because the assignments are by name.
   */
  protected PostDetailsListItemMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView postReplyTextView, de.zenvevan.presentation.pinboard.postDetails.components.views.PostReplyBaseView postReplyBaseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postReplyBaseView = postReplyBaseView;
    this.postReplyTextView = postReplyTextView;
  }

  @NonNull
  public static PostDetailsListItemMineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The returned binding belongs to this layout id, so the item's views come from
    // post_details_list_item_mine_layout.
    return ViewDataBinding.<PostDetailsListItemMineLayoutBinding>inflateInternal(inflater, R.layout.post_details_list_item_mine_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostDetailsListItemMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a parentless instance that the caller attaches later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailsListItemMineLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or the lookup and cast will not match.
    return (PostDetailsListItemMineLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_details_list_item_mine_layout);
  }
}
