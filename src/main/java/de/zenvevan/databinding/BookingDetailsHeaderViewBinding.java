/*
 * Gives typed access to the booking_details_header_view layout, which exposes no child views as
 * fields. The static inflate methods create the view and its binding with the default component.
 * bind attaches a binding to a view already inflated from that layout.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class BookingDetailsHeaderViewBinding extends ViewDataBinding {
  protected BookingDetailsHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BookingDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated header is added to root right away.
    return ViewDataBinding.<BookingDetailsHeaderViewBinding>inflateInternal(inflater, R.layout.booking_details_header_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingDetailsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailsHeaderViewBinding bind(@NonNull View view) {
    // Looks up the binding for a view inflated earlier from this layout, instead of inflating
    // again.
    return (BookingDetailsHeaderViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.booking_details_header_view);
  }
}
