/*
 * Holds typed view references for post_list_item_old. Among them is pinboardPostInfo, a nested
 * PinboardPostInfoOldBinding that reaches the post info views of the item. Callers create the
 * binding with inflate, or with bind on a view already inflated from that layout; the
 * component-free overloads pass the default component.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.presentation.components.views.CircleImageView;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class PostListItemOldBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView answerCountTxt;

  @NonNull
  public final CircleImageView circleImageView;

  /**
   * The included post info views have no fields here; reach them through this nested binding.
   */
  @NonNull
  public final PinboardPostInfoOldBinding pinboardPostInfo;

  @NonNull
  public final ImageButton postReplyImageButton;

  @NonNull
  public final ImageButton postReportImageButton;

  @NonNull
  public final View postSeprataorView;

  /**
   * postReplyImageButton and postReportImageButton share a type, so their argument order decides
   * which field gets which button.
   */
  protected PostListItemOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView answerCountTxt, CircleImageView circleImageView,
      PinboardPostInfoOldBinding pinboardPostInfo, ImageButton postReplyImageButton,
      ImageButton postReportImageButton, View postSeprataorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCountTxt = answerCountTxt;
    this.circleImageView = circleImageView;
    this.pinboardPostInfo = pinboardPostInfo;
    this.postReplyImageButton = postReplyImageButton;
    this.postReportImageButton = postReportImageButton;
    this.postSeprataorView = postSeprataorView;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout params.
   */
  @NonNull
  public static PostListItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PostListItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fields refer to views inside R.layout.post_list_item_old.
    return (PostListItemOldBinding)ViewDataBinding.<PostListItemOldBinding>inflateInternal(inflater, de.zenvevan.R.layout.post_list_item_old, root, attachToRoot, component);
  }

  /**
   * The tree is inflated without a parent, so the caller must attach getRoot().
   */
  @NonNull
  public static PostListItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PostListItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PostListItemOldBinding)ViewDataBinding.<PostListItemOldBinding>inflateInternal(inflater, de.zenvevan.R.layout.post_list_item_old, null, false, component);
  }

  /**
   * Obtains the binding for a tree already inflated from post_list_item_old.
   */
  public static PostListItemOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PostListItemOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves through ViewDataBinding.bind with the list item layout id.
    return (PostListItemOldBinding)bind(component, view, de.zenvevan.R.layout.post_list_item_old);
  }
}
