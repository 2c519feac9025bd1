/*
 * Defines the abstract binding for the expandable_details_item layout, which exposes no child
 * views. Its inflate and bind factories delegate to ViewDataBinding with this layout's ID and the
 * default binding component.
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

public abstract class ExpandableDetailsItemBinding extends ViewDataBinding {
  /**
   * Hands the arguments to ViewDataBinding unchanged; this type adds no fields.
   */
  protected ExpandableDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ExpandableDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ExpandableDetailsItemBinding>inflateInternal(inflater, R.layout.expandable_details_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandableDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableDetailsItemBinding bind(@NonNull View view) {
    // Returns the binding for an existing view of this layout, created through the library if
    // needed.
    return (ExpandableDetailsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.expandable_details_item);
  }
}
