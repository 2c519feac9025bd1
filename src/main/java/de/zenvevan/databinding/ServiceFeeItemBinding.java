/*
 * Gives typed access to one service fee row, made of the row's LinearLayout plus text views for
 * its title and price, all fixed once by the concrete subclass and created or wrapped for
 * R.layout.service_fee_item by the static inflate and bind methods.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class ServiceFeeItemBinding extends ViewDataBinding {
  /**
   * The row's root view itself, so the subclass keeps no separate root field.
   */
  @NonNull
  public final LinearLayout feeLayout;

  /**
   * Custom text view type; the subclass casts the mapped view to it.
   */
  @NonNull
  public final CustomFontTextView feePrice;

  @NonNull
  public final CustomFontTextView feeTitle;

  protected ServiceFeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout feeLayout, CustomFontTextView feePrice, CustomFontTextView feeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feeLayout = feeLayout;
    this.feePrice = feePrice;
    this.feeTitle = feeTitle;
  }

  @NonNull
  public static ServiceFeeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a supplied root only provides layout parameters.
    return ViewDataBinding.<ServiceFeeItemBinding>inflateInternal(inflater, R.layout.service_fee_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFeeItemBinding bind(@NonNull View view) {
    // Expects the root view of a service_fee_item layout.
    return (ServiceFeeItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.service_fee_item);
  }
}
