/*
 * Abstract binding for guest_journey_invoice_fragment. It holds the nested binding of an included
 * outstanding-balance layout, a LinearLayout for fields, header and subtitle texts, a rectangular
 * hint view and a submit button. The constructor only stores what the subclass passes. inflate and
 * bind resolve the layout through the default DataBindingComponent.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.RectangularHintView;

public abstract class GuestJourneyInvoiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GuestJourneyOutstandingBalanceLayoutBinding balanceLayout;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final CustomFontTextView headerSubtitleTextView;

  @NonNull
  public final CustomFontTextView headerTextView;

  @NonNull
  public final RectangularHintView hintLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Parameter order differs from the slot order in the layout; the subclass casts each slot to the
   * matching parameter.
   */
  protected GuestJourneyInvoiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, GuestJourneyOutstandingBalanceLayoutBinding balanceLayout, LinearLayout fieldsLayout, CustomFontTextView headerSubtitleTextView, CustomFontTextView headerTextView, RectangularHintView hintLayout, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.fieldsLayout = fieldsLayout;
    this.headerSubtitleTextView = headerSubtitleTextView;
    this.headerTextView = headerTextView;
    this.hintLayout = hintLayout;
    this.submitButton = submitButton;
  }

  @NonNull
  public static GuestJourneyInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GuestJourneyInvoiceFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_invoice_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuestJourneyInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestJourneyInvoiceFragmentBinding bind(@NonNull View view) {
    // Only the root view of this layout can be bound here.
    return (GuestJourneyInvoiceFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.guest_journey_invoice_fragment);
  }
}
