/*
 * Wraps the convention_list_item layout in a binding type with static inflate and bind factories;
 * it declares no view fields, so the constructor only forwards to ViewDataBinding.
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

public abstract class ConventionListItemBinding extends ViewDataBinding {
  protected ConventionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConventionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates convention_list_item using the default binding component, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ConventionListItemBinding>inflateInternal(inflater, R.layout.convention_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConventionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConventionListItemBinding bind(@NonNull View view) {
    // Binds to an existing view inflated from convention_list_item rather than creating one.
    return (ConventionListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.convention_list_item);
  }
}
