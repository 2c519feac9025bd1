/*
 * Abstract binding for one balance line item row, exposing title, price and comment text views of
 * the custom font type. The constructor takes them in title, price, comment order and just stores
 * them, and the subclass maps them from the inflated layout. inflate and bind go through the
 * default DataBindingComponent and the guest_journey_balance_details_line_item_view layout.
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

public abstract class GuestJourneyBalanceDetailsLineItemViewBinding extends ViewDataBinding {
  @NonNull
  public final de.zenvevan.presentation.components.views.CustomFontTextView titleTextView;

  @NonNull
  public final de.zenvevan.presentation.components.views.CustomFontTextView priceTextView;

  @NonNull
  public final de.zenvevan.presentation.components.views.CustomFontTextView commentTextView;

  /**
   * Parameter order is title, price, comment, and callers must pass slots in that order; the
   * fields are assigned in a different order, which has no effect.
   */
  protected GuestJourneyBalanceDetailsLineItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, de.zenvevan.presentation.components.views.CustomFontTextView titleTextView, de.zenvevan.presentation.components.views.CustomFontTextView priceTextView, de.zenvevan.presentation.components.views.CustomFontTextView commentTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTextView = commentTextView;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static GuestJourneyBalanceDetailsLineItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GuestJourneyBalanceDetailsLineItemViewBinding>inflateInternal(inflater, R.layout.guest_journey_balance_details_line_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuestJourneyBalanceDetailsLineItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a view tree with no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestJourneyBalanceDetailsLineItemViewBinding bind(@NonNull View view) {
    // The view must be the root of this line item layout.
    return (GuestJourneyBalanceDetailsLineItemViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.guest_journey_balance_details_line_item_view);
  }
}
