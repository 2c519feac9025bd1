/*
 * Exposes the six child views of the pinboard_post_info layout as public final fields and offers
 * three ways to get a binding: inflate into an optional parent, inflate with no parent, or wrap a
 * view tree that is already inflated. All three use the default DataBindingComponent. A concrete
 * subclass resolves the views and hands them to the protected constructor.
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

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class PinboardPostInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView answerCountTxt;

  @NonNull
  public final CustomFontTextView postDateTextView;

  @NonNull
  public final CustomFontTextView postMessageTextView;

  @NonNull
  public final CustomFontTextView postProfileNameTextView;

  @NonNull
  public final CustomFontTextView postTitleTextView;

  @NonNull
  public final AppCompatImageView staffMemberImageView;

  /**
   * The views arrive already resolved and are only stored, so each field keeps pointing at the
   * same view for the binding's whole life. _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected PinboardPostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView answerCountTxt, CustomFontTextView postDateTextView, CustomFontTextView postMessageTextView, CustomFontTextView postProfileNameTextView, CustomFontTextView postTitleTextView, AppCompatImageView staffMemberImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerCountTxt = answerCountTxt;
    this.postDateTextView = postDateTextView;
    this.postMessageTextView = postMessageTextView;
    this.postProfileNameTextView = postProfileNameTextView;
    this.postTitleTextView = postTitleTextView;
    this.staffMemberImageView = staffMemberImageView;
  }

  @NonNull
  public static PinboardPostInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id ties this factory to pinboard_post_info, so the cast in inflateInternal holds
    // only for that layout.
    return ViewDataBinding.<PinboardPostInfoBinding>inflateInternal(inflater, R.layout.pinboard_post_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PinboardPostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the new root unattached, and LayoutInflater then drops the
    // root's layout_ parameters from XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinboardPostInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated pinboard_post_info tree. The cast is needed because
    // the shared bind returns the base binding type.
    return (PinboardPostInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pinboard_post_info);
  }
}
