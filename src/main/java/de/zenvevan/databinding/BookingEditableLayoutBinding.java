/*
 * Holds the views of the booking_editable_layout form screen: a warning hint, an availability
 * error text, a LinearLayout content area, a progress bar and a privacy link view. It also holds
 * two nested bindings, one for an app bar and one for a bottom button bar, whose own views callers
 * reach through appBarLayout and bottomButtonLayout. Static inflate and bind methods produce the
 * concrete binding through the default component.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.PrivacyInfoLinkView;
import de.zenvevan.presentation.components.views.RectangularHintView;

public abstract class BookingEditableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final CustomFontTextView availabilityErrorTextView;

  @NonNull
  public final PrivacyInfoLinkView bookingPrivacyView;

  /**
   * This is also a nested binding; the bottom button and its container are reached through it.
   */
  @NonNull
  public final BottomButtonLayoutBinding bottomButtonLayout;

  /**
   * Container inside the form, exposed so callers can fill it with fields at runtime.
   */
  @NonNull
  public final LinearLayout editableFormLinearLayoutContent;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RectangularHintView warningLayout;

  /**
   * Receives each view and nested binding already cast by the subclass; the local field count goes
   * to the base class for change tracking.
   */
  protected BookingEditableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, CustomFontTextView availabilityErrorTextView, PrivacyInfoLinkView bookingPrivacyView, BottomButtonLayoutBinding bottomButtonLayout, LinearLayout editableFormLinearLayoutContent, ProgressBar progressDialog, RectangularHintView warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.availabilityErrorTextView = availabilityErrorTextView;
    this.bookingPrivacyView = bookingPrivacyView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.editableFormLinearLayoutContent = editableFormLinearLayoutContent;
    this.progressDialog = progressDialog;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static BookingEditableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the full form, including both included layouts, and returns its binding.
    return ViewDataBinding.<BookingEditableLayoutBinding>inflateInternal(inflater, R.layout.booking_editable_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingEditableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is not attached, and no parent takes part in resolving its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingEditableLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated booking_editable_layout view, which reuses the included bindings
    // inside it.
    return (BookingEditableLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.booking_editable_layout);
  }
}
