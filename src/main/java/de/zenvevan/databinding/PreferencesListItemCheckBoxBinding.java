/*
 * Binding for preferences_list_item_check_box with no exposed child views; callers get only the
 * root from the base class. The static inflate methods inflate the layout and return this binding,
 * and bind wraps a view already inflated from that layout.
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

public abstract class PreferencesListItemCheckBoxBinding extends ViewDataBinding {
  protected PreferencesListItemCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PreferencesListItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default DataBindingComponent; with attachToRoot true, the root is added to
    // the given parent.
    return ViewDataBinding.<PreferencesListItemCheckBoxBinding>inflateInternal(inflater, R.layout.preferences_list_item_check_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PreferencesListItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencesListItemCheckBoxBinding bind(@NonNull View view) {
    // Casts the binding found for the view to this type; the view must come from
    // preferences_list_item_check_box.
    return (PreferencesListItemCheckBoxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.preferences_list_item_check_box);
  }
}
