/*
 * Declares the data-binding contract for the bookings_list_fragment layout: the expandable
 * bookings list, the empty-state text, the CoordinatorLayout content area and the included bottom
 * button layout. The static inflate and bind methods produce instances through the ViewDataBinding
 * helpers, which pick the concrete subclass for this layout. The overloads without a component
 * argument pass DataBindingUtil's default component, and the deprecated overloads let callers pass
 * a component of their own.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class BookingsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView bookingsExpandableListView;

  @NonNull
  public final CustomFontTextView emptyBookingsTextView;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * A nested binding for the included bottom_button_layout, not a plain view; its state and
   * rebinds are driven together with this binding.
   */
  @NonNull
  public final BottomButtonLayoutBinding viewBookingAndExtrasBottomLayout;

  /**
   * _localFieldCount sets how many observable fields the base class tracks; the concrete subclass
   * passes the mapped views in a fixed order.
   */
  protected BookingsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView bookingsExpandableListView, CustomFontTextView emptyBookingsTextView,
      CoordinatorLayout mainContent, BottomButtonLayoutBinding viewBookingAndExtrasBottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingsExpandableListView = bookingsExpandableListView;
    this.emptyBookingsTextView = emptyBookingsTextView;
    this.mainContent = mainContent;
    this.viewBookingAndExtrasBottomLayout = viewBookingAndExtrasBottomLayout;
  }

  @NonNull
  public static BookingsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding registered for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<BookingsListFragmentBinding>inflateInternal(inflater, R.layout.bookings_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookingsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingsListFragmentBinding>inflateInternal(inflater, R.layout.bookings_list_fragment, null, false, component);
  }

  @NonNull
  public static BookingsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingsListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view, which must have been inflated from
    // bookings_list_fragment; the cast narrows the base-class result.
    return (BookingsListFragmentBinding)bind(component, view, R.layout.bookings_list_fragment);
  }
}
