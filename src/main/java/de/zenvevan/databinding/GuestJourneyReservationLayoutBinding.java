/*
 * Entry points for the reservation layout, which exposes no named views or variables, so the
 * binding is only a handle to the inflated root. Both inflate overloads and bind go through the
 * default binding component with guest_journey_reservation_layout.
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

public abstract class GuestJourneyReservationLayoutBinding extends ViewDataBinding {
  /**
   * The base class stores the component and root; there are no views to assign.
   */
  protected GuestJourneyReservationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GuestJourneyReservationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GuestJourneyReservationLayoutBinding>inflateInternal(inflater, R.layout.guest_journey_reservation_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuestJourneyReservationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestJourneyReservationLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout resource.
    return (GuestJourneyReservationLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.guest_journey_reservation_layout);
  }
}
