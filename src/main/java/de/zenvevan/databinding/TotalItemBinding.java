/*
 * Gives typed access to the two CustomFontTextView children of the total_item layout, a title and
 * a price, which the subclass takes from the mapped view array. The inflate overloads build a new
 * tree from total_item with the default DataBindingComponent, and bind wraps a tree that has
 * already been inflated. No bindable variables are declared here.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class TotalItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView totalPrice;

  @NonNull
  public final CustomFontTextView totalTitle;

  /**
   * The parameter order is price, then title. The subclass passes slot 2, then slot 1, so swapping
   * the arguments there would swap the two views.
   */
  protected TotalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView totalPrice, CustomFontTextView totalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalPrice = totalPrice;
    this.totalTitle = totalTitle;
  }

  @NonNull
  public static TotalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<TotalItemBinding>inflateInternal(inflater, R.layout.total_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalItemBinding bind(@NonNull View view) {
    return (TotalItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.total_item);
  }
}
