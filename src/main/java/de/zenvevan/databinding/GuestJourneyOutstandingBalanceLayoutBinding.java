/*
 * Declares the typed views of the outstanding-balance layout, together with the static entry
 * points that build them. Both inflate overloads and bind resolve
 * guest_journey_outstanding_balance_layout through the default binding component. A subclass fills
 * the final fields once through the protected constructor. openBalanceLayout is a nested binding
 * for an included layout, not a plain view.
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

public abstract class GuestJourneyOutstandingBalanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final OpenBalanceViewBinding openBalanceLayout;

  @NonNull
  public final Button openBalanceSeeDetailsButton;

  /**
   * _localFieldCount sizes the slots the base class uses for observed fields; the subclass passes
   * 1 so the included balance binding can be observed.
   */
  protected GuestJourneyOutstandingBalanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, OpenBalanceViewBinding openBalanceLayout, Button openBalanceSeeDetailsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openBalanceLayout = openBalanceLayout;
    this.openBalanceSeeDetailsButton = openBalanceSeeDetailsButton;
  }

  @NonNull
  public static GuestJourneyOutstandingBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GuestJourneyOutstandingBalanceLayoutBinding>inflateInternal(inflater, R.layout.guest_journey_outstanding_balance_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuestJourneyOutstandingBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view is inflated unattached and the root's
    // layout params are not applied, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestJourneyOutstandingBalanceLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout
    // resource.
    return (GuestJourneyOutstandingBalanceLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.guest_journey_outstanding_balance_layout);
  }
}
