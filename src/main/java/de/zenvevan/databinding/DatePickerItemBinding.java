/*
 * Offers the date_picker_item layout as a typed binding through inflate and bind factories; it has
 * no view fields, and its constructor only passes its arguments to ViewDataBinding.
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

public abstract class DatePickerItemBinding extends ViewDataBinding {
  protected DatePickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DatePickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates date_picker_item with the default binding component; when attachToRoot is true the
    // result is also added to root.
    return ViewDataBinding.<DatePickerItemBinding>inflateInternal(inflater, R.layout.date_picker_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DatePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerItemBinding bind(@NonNull View view) {
    // Binds an existing view from date_picker_item instead of inflating.
    return (DatePickerItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.date_picker_item);
  }
}
