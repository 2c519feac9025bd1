/*
 * Binds the booking_list_item layout, whose root is itself a BookingListItemView. Callers inflate
 * the layout, optionally adding it to a parent, then bind casts the root. The same object is then
 * exposed both as the root and as the named bookingListItemView field.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.BookingListItemView;

public final class BookingListItemBinding implements ViewBinding {
  @NonNull
  private final BookingListItemView rootView;

  /**
   * Points to the same object that getRoot returns, because the layout's root view carries this
   * id.
   */
  @NonNull
  public final BookingListItemView bookingListItemView;

  private BookingListItemBinding(@NonNull BookingListItemView rootView,
      @NonNull BookingListItemView bookingListItemView) {
    this.rootView = rootView;
    this.bookingListItemView = bookingListItemView;
  }

  @Override
  @NonNull
  public BookingListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this point; attaching to it is the separate
    // step that follows.
    View root = inflater.inflate(R.layout.booking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is any other view type. No child lookup
    // is needed, because the root is the named view.
    BookingListItemView bookingListItemView = (BookingListItemView) rootView;

    return new BookingListItemBinding((BookingListItemView) rootView, bookingListItemView);
  }
}
