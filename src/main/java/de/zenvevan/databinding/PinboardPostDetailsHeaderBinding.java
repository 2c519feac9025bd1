/*
 * Holds typed view references for pinboard_post_details_header and offers the same inflate and
 * bind factories as the other bindings here. The pinboardPostInfo field is itself a
 * PinboardPostInfoOldBinding for an included layout. Callers reach the included views through it,
 * for example pinboardPostInfo.postTitleTextView. The concrete subclass passes views in
 * constructor order and ties the nested binding into its own rebind cycle.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.presentation.components.views.CircleImageView;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class PinboardPostDetailsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton answerButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * The included post info views have no fields of their own here; reach them through this nested
   * binding.
   */
  @NonNull
  public final PinboardPostInfoOldBinding pinboardPostInfo;

  @NonNull
  public final CustomFontTextView postDetailsEmptyAnswers;

  @NonNull
  public final CircleImageView postDetailsImage;

  @NonNull
  public final CustomFontTextView postDetailsTextView;

  @NonNull
  public final ImageButton reportButton;

  @NonNull
  public final View separator;

  /**
   * answerButton, closeButton and reportButton share the ImageButton type, so swapping their
   * arguments would compile but attach the wrong buttons.
   */
  protected PinboardPostDetailsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton answerButton, ImageButton closeButton,
      LinearLayout detailsLayout, PinboardPostInfoOldBinding pinboardPostInfo,
      CustomFontTextView postDetailsEmptyAnswers, CircleImageView postDetailsImage,
      CustomFontTextView postDetailsTextView, ImageButton reportButton, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerButton = answerButton;
    this.closeButton = closeButton;
    this.detailsLayout = detailsLayout;
    this.pinboardPostInfo = pinboardPostInfo;
    this.postDetailsEmptyAnswers = postDetailsEmptyAnswers;
    this.postDetailsImage = postDetailsImage;
    this.postDetailsTextView = postDetailsTextView;
    this.reportButton = reportButton;
    this.separator = separator;
  }

  /**
   * When attachToRoot is true the tree is added to root; when false, root only supplies layout
   * params.
   */
  @NonNull
  public static PinboardPostDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PinboardPostDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every field, including the nested binding, refers to a view inside
    // R.layout.pinboard_post_details_header.
    return (PinboardPostDetailsHeaderBinding)ViewDataBinding.<PinboardPostDetailsHeaderBinding>inflateInternal(inflater, de.zenvevan.R.layout.pinboard_post_details_header, root, attachToRoot, component);
  }

  /**
   * The tree is inflated with no parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static PinboardPostDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PinboardPostDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PinboardPostDetailsHeaderBinding)ViewDataBinding.<PinboardPostDetailsHeaderBinding>inflateInternal(inflater, de.zenvevan.R.layout.pinboard_post_details_header, null, false, component);
  }

  /**
   * Obtains the binding for a tree that was already inflated from the header layout.
   */
  public static PinboardPostDetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PinboardPostDetailsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves through ViewDataBinding.bind with the header layout id.
    return (PinboardPostDetailsHeaderBinding)bind(component, view, de.zenvevan.R.layout.pinboard_post_details_header);
  }
}
