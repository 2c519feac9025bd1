/*
 * Binding for post_reply_base_layout, giving typed access to four views: a CustomFontTextView for
 * the profile name, a CircleImageView for the profile image, an AppCompatImageView named
 * staffMemberImageView, and a PostBubbleView. The static inflate methods create the concrete
 * binding while inflating the layout, and bind wraps a view already inflated from it. All four
 * views are final and assigned once in the constructor.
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

public abstract class PostReplyBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final de.zenvevan.presentation.components.views.CustomFontTextView profileNameTextView;

  @NonNull
  public final de.zenvevan.presentation.components.views.CircleImageView profileImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView staffMemberImageView;

  @NonNull
  public final de.zenvevan.presentation.pinboard.postDetails.components.views.PostBubbleView postBubbleView;

  /**
   * Arguments arrive in slot order (name text, profile image, staff image, bubble view), and each
   * is stored in the field of the same name.
   */
  protected PostReplyBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, de.zenvevan.presentation.components.views.CustomFontTextView profileNameTextView, de.zenvevan.presentation.components.views.CircleImageView profileImageView, androidx.appcompat.widget.AppCompatImageView staffMemberImageView, de.zenvevan.presentation.pinboard.postDetails.components.views.PostBubbleView postBubbleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postBubbleView = postBubbleView;
    this.staffMemberImageView = staffMemberImageView;
    this.profileImageView = profileImageView;
    this.profileNameTextView = profileNameTextView;
  }

  @NonNull
  public static PostReplyBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; passing a parent with attachToRoot true adds the root
    // to it.
    return ViewDataBinding.<PostReplyBaseLayoutBinding>inflateInternal(inflater, R.layout.post_reply_base_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostReplyBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostReplyBaseLayoutBinding bind(@NonNull View view) {
    // The view must have been inflated from post_reply_base_layout; the result is cast to this
    // type.
    return (PostReplyBaseLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_reply_base_layout);
  }
}
