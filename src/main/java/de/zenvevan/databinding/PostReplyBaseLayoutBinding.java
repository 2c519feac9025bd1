package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.pinboard.postDetails.components.views.PostBubbleView;

public abstract class PostReplyBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PostBubbleView postBubbleView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final AppCompatImageView staffMemberImageView;

  protected PostReplyBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, PostBubbleView postBubbleView, ImageView profileImageView, TextView profileNameTextView, AppCompatImageView staffMemberImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postBubbleView = postBubbleView;
    this.profileImageView = profileImageView;
    this.profileNameTextView = profileNameTextView;
    this.staffMemberImageView = staffMemberImageView;
  }

  @NonNull
  public static PostReplyBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PostReplyBaseLayoutBinding>inflateInternal(inflater, R.layout.post_reply_base_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostReplyBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostReplyBaseLayoutBinding bind(@NonNull View view) {
    return (PostReplyBaseLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_reply_base_layout);
  }
}
