/*
 * Holds typed references to the views of the pinboard_post_details layout, so callers reach them
 * through fields instead of looking them up by id. The inflate overloads build the view tree from
 * that layout resource through ViewDataBinding.inflateInternal. The bind overloads attach to a
 * tree that was already inflated from it. Both paths end in an instance whose final fields the
 * protected constructor fills once. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the layout id appears only in the component-taking
 * forms.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import de.zenvevan.presentation.components.views.CircleImageView;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.NoContentSimpleView;
import de.zenvevan.presentation.pinboard.postDetails.components.views.PostBubbleView;

/**
 * The class is abstract, so callers get instances through the static inflate and bind methods; the
 * subclass supplies each view in constructor order.
 */
public abstract class PinboardPostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View lineIndicator;

  @NonNull
  public final NoContentSimpleView noContentView;

  @NonNull
  public final PostBubbleView postBubbleView;

  @NonNull
  public final ConstraintLayout postHeaderLayout;

  @NonNull
  public final LinearLayout postInputLayout;

  @NonNull
  public final AppCompatImageView postOwnerStaffMemberImageView;

  @NonNull
  public final CustomFontTextView postOwnerTextView;

  @NonNull
  public final AppCompatImageView postReplyButton;

  @NonNull
  public final TextInputEditText postReplyEditText;

  @NonNull
  public final View postReplySeparator;

  @NonNull
  public final CustomFontTextView postTitleTextView;

  @NonNull
  public final RecyclerView postsRecyclerView;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final AppCompatImageView replyCancelButton;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final CustomFontTextView replyOwnerTextView;

  @NonNull
  public final CustomFontTextView replyPostTextView;

  /**
   * Several parameters share a type (four CustomFontTextView, three AppCompatImageView, two
   * ConstraintLayout), so swapping two of them would still compile but point fields at the wrong
   * views. _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields
   * by it.
   */
  protected PinboardPostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineIndicator, NoContentSimpleView noContentView, PostBubbleView postBubbleView,
      ConstraintLayout postHeaderLayout, LinearLayout postInputLayout,
      AppCompatImageView postOwnerStaffMemberImageView, CustomFontTextView postOwnerTextView,
      AppCompatImageView postReplyButton, TextInputEditText postReplyEditText,
      View postReplySeparator, CustomFontTextView postTitleTextView, RecyclerView postsRecyclerView,
      CircleImageView profileImageView, AppCompatImageView replyCancelButton,
      ConstraintLayout replyLayout, CustomFontTextView replyOwnerTextView,
      CustomFontTextView replyPostTextView) {
    // The parent constructor must run first, before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineIndicator = lineIndicator;
    this.noContentView = noContentView;
    this.postBubbleView = postBubbleView;
    this.postHeaderLayout = postHeaderLayout;
    this.postInputLayout = postInputLayout;
    this.postOwnerStaffMemberImageView = postOwnerStaffMemberImageView;
    this.postOwnerTextView = postOwnerTextView;
    this.postReplyButton = postReplyButton;
    this.postReplyEditText = postReplyEditText;
    this.postReplySeparator = postReplySeparator;
    this.postTitleTextView = postTitleTextView;
    this.postsRecyclerView = postsRecyclerView;
    this.profileImageView = profileImageView;
    this.replyCancelButton = replyCancelButton;
    this.replyLayout = replyLayout;
    this.replyOwnerTextView = replyOwnerTextView;
    this.replyPostTextView = replyPostTextView;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true the new tree is added to root; when
   * false, root only supplies layout params.
   */
  @NonNull
  public static PinboardPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static PinboardPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree comes from R.layout.pinboard_post_details, and every field above refers to a view
    // inside that tree.
    return (PinboardPostDetailsBinding)ViewDataBinding.<PinboardPostDetailsBinding>inflateInternal(inflater, de.zenvevan.R.layout.pinboard_post_details, root, attachToRoot, component);
  }

  /**
   * The tree is inflated with no parent and is not attached, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static PinboardPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static PinboardPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root view gets no parent layout params until
    // it is added somewhere.
    return (PinboardPostDetailsBinding)ViewDataBinding.<PinboardPostDetailsBinding>inflateInternal(inflater, de.zenvevan.R.layout.pinboard_post_details, null, false, component);
  }

  /**
   * Obtains the binding for a view tree that was already inflated from pinboard_post_details,
   * rather than inflating a new one.
   */
  public static PinboardPostDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PinboardPostDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the inherited static ViewDataBinding.bind(Object, View, int), which resolves
    // the binding by this layout id.
    return (PinboardPostDetailsBinding)bind(component, view, de.zenvevan.R.layout.pinboard_post_details);
  }
}
