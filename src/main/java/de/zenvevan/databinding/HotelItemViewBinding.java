/*
 * Entry points for the hotel item view layout, which has no named views or variables. inflate and
 * bind resolve hotel_item_view through the default binding component, and the binding exposes only
 * the root.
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

public abstract class HotelItemViewBinding extends ViewDataBinding {
  protected HotelItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HotelItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HotelItemViewBinding>inflateInternal(inflater, R.layout.hotel_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view is returned unattached and the caller
    // adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemViewBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from hotel_item_view.
    return (HotelItemViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.hotel_item_view);
  }
}
