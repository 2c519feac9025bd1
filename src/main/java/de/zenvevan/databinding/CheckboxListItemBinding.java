/*
 * Gives typed access to the checkbox_list_item layout through static factories; the class exposes
 * no view fields, so besides the factories it has only the constructor its concrete subclass
 * calls.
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

public abstract class CheckboxListItemBinding extends ViewDataBinding {
  protected CheckboxListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates checkbox_list_item with the default binding component; attachToRoot decides whether
    // the result is also added to root.
    return ViewDataBinding.<CheckboxListItemBinding>inflateInternal(inflater, R.layout.checkbox_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root view where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from checkbox_list_item instead of inflating a new one.
    return (CheckboxListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.checkbox_list_item);
  }
}
