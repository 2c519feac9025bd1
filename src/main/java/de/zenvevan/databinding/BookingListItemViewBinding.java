/*
 * Exposes the title, date and state text views of one booking list row from
 * booking_list_item_view. Static inflate methods create a row with the default component, and bind
 * wraps an existing row view. BookingListItemViewBindingImpl passes in the three views.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class BookingListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingTitleTextView;

  @NonNull
  public final TextView bookingDateTextView;

  @NonNull
  public final TextView bookingStateTextView;

  /**
   * The three text views arrive already cast, and the local field count goes to the base class.
   */
  protected BookingListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bookingTitleTextView, TextView bookingDateTextView, TextView bookingStateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingTitleTextView = bookingTitleTextView;
    this.bookingDateTextView = bookingDateTextView;
    this.bookingStateTextView = bookingStateTextView;
  }

  @NonNull
  public static BookingListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Used when creating a row; pass the row container with false to get correct layout parameters
    // without attaching the row.
    return ViewDataBinding.<BookingListItemViewBinding>inflateInternal(inflater, R.layout.booking_list_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingListItemViewBinding bind(@NonNull View view) {
    // Recovers or creates the binding for a row view that was already inflated.
    return (BookingListItemViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.booking_list_item_view);
  }
}
