/*
 * Provides the binding type for the bookings_details_fragment layout, which exposes no child
 * views. Inflating goes through the default component, and bind attaches to a view made earlier
 * from the same layout.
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

public abstract class BookingsDetailsFragmentBinding extends ViewDataBinding {
  protected BookingsDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BookingsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated fragment view joins root at once.
    return ViewDataBinding.<BookingsDetailsFragmentBinding>inflateInternal(inflater, R.layout.bookings_details_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingsDetailsFragmentBinding bind(@NonNull View view) {
    // Works only for a view from bookings_details_fragment, since that layout id is passed to the
    // lookup.
    return (BookingsDetailsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bookings_details_fragment);
  }
}
