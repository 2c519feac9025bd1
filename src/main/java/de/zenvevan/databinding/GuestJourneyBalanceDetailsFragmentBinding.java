/*
 * Abstract binding for guest_journey_balance_details_fragment. It exposes a hint text view, a
 * RecyclerView for line items, and four nested bindings for included layouts: an open-balance
 * view, service-fee and subtotal rows that share the ServiceFeeItemBinding type, and a total row.
 * The protected constructor only stores the references it receives, and the subclass decides which
 * mapped slot feeds each one. inflate and bind resolve the layout through the default
 * DataBindingComponent.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class GuestJourneyBalanceDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView hintTextView;

  @NonNull
  public final RecyclerView lineItemsRecyclerView;

  @NonNull
  public final OpenBalanceViewBinding openBalanceLayout;

  /**
   * Has the same binding type as subtotalLayout; the two rows differ only in which included slot
   * fills them.
   */
  @NonNull
  public final ServiceFeeItemBinding serviceFeeLayout;

  @NonNull
  public final ServiceFeeItemBinding subtotalLayout;

  @NonNull
  public final TotalItemBinding totalItemLayout;

  protected GuestJourneyBalanceDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView hintTextView, RecyclerView lineItemsRecyclerView, OpenBalanceViewBinding openBalanceLayout, ServiceFeeItemBinding serviceFeeLayout, ServiceFeeItemBinding subtotalLayout, TotalItemBinding totalItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintTextView = hintTextView;
    this.lineItemsRecyclerView = lineItemsRecyclerView;
    this.openBalanceLayout = openBalanceLayout;
    this.serviceFeeLayout = serviceFeeLayout;
    this.subtotalLayout = subtotalLayout;
    this.totalItemLayout = totalItemLayout;
  }

  @NonNull
  public static GuestJourneyBalanceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GuestJourneyBalanceDetailsFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_balance_details_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuestJourneyBalanceDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds the returned root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestJourneyBalanceDetailsFragmentBinding bind(@NonNull View view) {
    // Only valid for a view that is the root of this layout.
    return (GuestJourneyBalanceDetailsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.guest_journey_balance_details_fragment);
  }
}
