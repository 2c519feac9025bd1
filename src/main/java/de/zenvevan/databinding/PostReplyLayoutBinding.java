/*
 * Binding for post_reply_layout with one exposed view, a PostReplyBaseView. The inflate methods
 * create the binding while inflating that layout, and bind attaches it to a view already inflated
 * from post_reply_layout.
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

public abstract class PostReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final de.zenvevan.presentation.pinboard.postDetails.components.views.PostReplyBaseView postReplyBaseView;

  protected PostReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, de.zenvevan.presentation.pinboard.postDetails.components.views.PostReplyBaseView postReplyBaseView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view that the concrete subclass found by id.
    this.postReplyBaseView = postReplyBaseView;
  }

  @NonNull
  public static PostReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component; the parent and attach flag pass straight through.
    return ViewDataBinding.<PostReplyLayoutBinding>inflateInternal(inflater, R.layout.post_reply_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostReplyLayoutBinding bind(@NonNull View view) {
    return (PostReplyLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_reply_layout);
  }
}
