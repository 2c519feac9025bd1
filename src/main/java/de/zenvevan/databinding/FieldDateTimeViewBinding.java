/*
 * Defines the abstract binding for the field_date_time_view layout, with no exposed children. The
 * static inflate and bind methods delegate to ViewDataBinding with the layout ID and the default
 * binding component.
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

public abstract class FieldDateTimeViewBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; this base adds no fields.
   */
  protected FieldDateTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FieldDateTimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FieldDateTimeViewBinding>inflateInternal(inflater, R.layout.field_date_time_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldDateTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldDateTimeViewBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from this layout.
    return (FieldDateTimeViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.field_date_time_view);
  }
}
