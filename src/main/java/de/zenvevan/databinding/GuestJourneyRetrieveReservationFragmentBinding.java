/*
 * Holds the typed views of the retrieve-reservation fragment layout, including the binding of its
 * included retry layout. Each field is final and is set once by a subclass through the protected
 * constructor. The static inflate and bind methods resolve
 * guest_journey_retrieve_reservation_fragment through the default binding component and return
 * this type.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class GuestJourneyRetrieveReservationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final CustomFontTextView headerSubtitleTextView;

  @NonNull
  public final CustomFontTextView headerTextView;

  /**
   * Scrolling container for the form content; the retry layout is a separate child of the root.
   */
  @NonNull
  public final NestedScrollView retrieveReservationLayout;

  /**
   * A nested binding rather than a view; use retryLayout.getRoot() to reach its view.
   */
  @NonNull
  public final RetryLayoutBinding retryLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pick each
   * array slot to match them.
   */
  protected GuestJourneyRetrieveReservationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fieldsLayout, CustomFontTextView headerSubtitleTextView, CustomFontTextView headerTextView,
      NestedScrollView retrieveReservationLayout, RetryLayoutBinding retryLayout, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldsLayout = fieldsLayout;
    this.headerSubtitleTextView = headerSubtitleTextView;
    this.headerTextView = headerTextView;
    this.retrieveReservationLayout = retrieveReservationLayout;
    this.retryLayout = retryLayout;
    this.submitButton = submitButton;
  }

  @NonNull
  public static GuestJourneyRetrieveReservationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GuestJourneyRetrieveReservationFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_retrieve_reservation_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuestJourneyRetrieveReservationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not applied
    // until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestJourneyRetrieveReservationFragmentBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout resource.
    return (GuestJourneyRetrieveReservationFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.guest_journey_retrieve_reservation_fragment);
  }
}
