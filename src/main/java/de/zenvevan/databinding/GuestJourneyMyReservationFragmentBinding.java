/*
 * Abstract binding for guest_journey_my_reservation_fragment, exposing a header text, a
 * reservation text, a register-box text and a register button. The constructor only stores these
 * references in that order. inflate and bind resolve the layout through the default
 * DataBindingComponent and return this type.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class GuestJourneyMyReservationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView headerTextView;

  @NonNull
  public final CustomFontTextView reservationTextView;

  @NonNull
  public final CustomFontTextView registerBoxTextView;

  @NonNull
  public final Button registerButton;

  /**
   * A subclass must pass the four views in header, reservation, register box, button order.
   * Swapping the three text views would still compile because they share a type.
   */
  protected GuestJourneyMyReservationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView headerTextView, CustomFontTextView reservationTextView, CustomFontTextView registerBoxTextView, Button registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.reservationTextView = reservationTextView;
    this.registerBoxTextView = registerBoxTextView;
    this.registerButton = registerButton;
  }

  @NonNull
  public static GuestJourneyMyReservationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GuestJourneyMyReservationFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_my_reservation_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuestJourneyMyReservationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestJourneyMyReservationFragmentBinding bind(@NonNull View view) {
    // Works only on the root view of this layout.
    return (GuestJourneyMyReservationFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.guest_journey_my_reservation_fragment);
  }
}
