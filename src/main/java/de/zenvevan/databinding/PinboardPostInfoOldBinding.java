/*
 * Holds typed references to the four views of pinboard_post_info_old: three text views and an
 * image view. It can be inflated or bound on its own through the static factories. The header and
 * list item bindings also each hold an instance as their pinboardPostInfo field.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * The class is abstract, so instances come through the static factories or from a parent binding
 * that includes this layout.
 */
public abstract class PinboardPostInfoOldBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView postDateTextView;

  @NonNull
  public final CustomFontTextView postProfileNameTextView;

  @NonNull
  public final CustomFontTextView postTitleTextView;

  @NonNull
  public final AppCompatImageView staffMemberImageView;

  /**
   * The first three view parameters share the CustomFontTextView type, so their order must match
   * the subclass's slot mapping.
   */
  protected PinboardPostInfoOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView postDateTextView, CustomFontTextView postProfileNameTextView,
      CustomFontTextView postTitleTextView, AppCompatImageView staffMemberImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postDateTextView = postDateTextView;
    this.postProfileNameTextView = postProfileNameTextView;
    this.postTitleTextView = postTitleTextView;
    this.staffMemberImageView = staffMemberImageView;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout params.
   */
  @NonNull
  public static PinboardPostInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PinboardPostInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four fields refer to views inside R.layout.pinboard_post_info_old.
    return (PinboardPostInfoOldBinding)ViewDataBinding.<PinboardPostInfoOldBinding>inflateInternal(inflater, de.zenvevan.R.layout.pinboard_post_info_old, root, attachToRoot, component);
  }

  /**
   * The tree is inflated without a parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static PinboardPostInfoOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PinboardPostInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PinboardPostInfoOldBinding)ViewDataBinding.<PinboardPostInfoOldBinding>inflateInternal(inflater, de.zenvevan.R.layout.pinboard_post_info_old, null, false, component);
  }

  /**
   * Obtains the binding for a tree already inflated from pinboard_post_info_old.
   */
  public static PinboardPostInfoOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PinboardPostInfoOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves through ViewDataBinding.bind with this layout id.
    return (PinboardPostInfoOldBinding)bind(component, view, de.zenvevan.R.layout.pinboard_post_info_old);
  }
}
