/*
 * Exposes the TabLayout and ViewPager of the bookings_fragment layout, so the fragment can pair
 * tabs with pages. Static inflate methods create the layout with the default component, and bind
 * wraps an existing view. BookingsFragmentBindingImpl supplies both widgets.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import de.zenvevan.R;

public abstract class BookingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout bookingsTabs;

  @NonNull
  public final ViewPager bookingsViewPager;

  /**
   * Both widgets are stored as final public fields; the local field count goes to the base class.
   */
  protected BookingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout bookingsTabs, ViewPager bookingsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingsTabs = bookingsTabs;
    this.bookingsViewPager = bookingsViewPager;
  }

  @NonNull
  public static BookingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new fragment view is added to root.
    return ViewDataBinding.<BookingsFragmentBinding>inflateInternal(inflater, R.layout.bookings_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and its layout parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingsFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from bookings_fragment.
    return (BookingsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookings_fragment);
  }
}
