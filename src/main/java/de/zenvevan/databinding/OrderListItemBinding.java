/*
 * Exposes the views of order_list_item: the product's name, comment and price, its container, a
 * delete layout, and a nested quantity-adjust binding. The static inflate and bind methods work
 * through ViewDataBinding with the default binding component, which creates the concrete subclass
 * for this layout and returns it typed as this class. The protected constructor stores these
 * views, and the nested binding is already created when it arrives.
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

public abstract class OrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final CustomFontTextView productComment;

  @NonNull
  public final CustomFontTextView productName;

  @NonNull
  public final CustomFontTextView productPrice;

  @NonNull
  public final LinearLayout productView;

  /**
   * This is a binding object rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final de.zenvevan.databinding.QuantityAdjustLayoutBinding quantityAdjustLayout;

  /**
   * The parameters are alphabetical by field name; the subclass maps its slots onto this order.
   */
  protected OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout deleteLayout, CustomFontTextView productComment, CustomFontTextView productName, CustomFontTextView productPrice, LinearLayout productView, de.zenvevan.databinding.QuantityAdjustLayoutBinding quantityAdjustLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityAdjustLayout = quantityAdjustLayout;
    this.deleteLayout = deleteLayout;
    this.productComment = productComment;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productView = productView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The one-argument overload passes a null root and false, so the item view comes back
    // unattached.
    return ViewDataBinding.<OrderListItemBinding>inflateInternal(inflater, R.layout.order_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View view) {
    return (OrderListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_list_item);
  }
}
