/*
 * Declares the typed handle for the allergens layout. It has no view fields, so callers reach
 * content only through the root view, and it provides inflate and bind entry points that go
 * through the default binding component.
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

public abstract class BuffetAllergensLayoutBinding extends ViewDataBinding {
  protected BuffetAllergensLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count 0 passed up means there are no observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BuffetAllergensLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BuffetAllergensLayoutBinding>inflateInternal(inflater, R.layout.buffet_allergens_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuffetAllergensLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tree detached; the caller adds the root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetAllergensLayoutBinding bind(@NonNull View view) {
    return (BuffetAllergensLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.buffet_allergens_layout);
  }
}
