/*
 * Holds the date and name text views, the image view and the image select button of
 * pinboard_profile_layout as public final fields. Static factories either inflate that layout or
 * wrap a view tree already built from it. The subclass resolves the views and passes them into the
 * protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class PinboardProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView profileDateTextView;

  @NonNull
  public final Button profileImageSelectButton;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView profileNameTextView;

  /**
   * Parameter order is fixed: date text, select button, image, name text. The subclass passes its
   * slots in exactly this sequence.
   */
  protected PinboardProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView profileDateTextView, Button profileImageSelectButton, ImageView profileImageView, TextView profileNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileDateTextView = profileDateTextView;
    this.profileImageSelectButton = profileImageSelectButton;
    this.profileImageView = profileImageView;
    this.profileNameTextView = profileNameTextView;
  }

  @NonNull
  public static PinboardProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new views are added to root, and the returned binding still
    // refers to the inflated layout's views.
    return ViewDataBinding.<PinboardProfileLayoutBinding>inflateInternal(inflater, R.layout.pinboard_profile_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PinboardProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinboardProfileLayoutBinding bind(@NonNull View view) {
    // The view must come from pinboard_profile_layout for the cast and the view lookup to succeed.
    return (PinboardProfileLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pinboard_profile_layout);
  }
}
