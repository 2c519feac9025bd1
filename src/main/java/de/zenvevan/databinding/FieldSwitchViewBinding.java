/*
 * Typed binding for the field_switch_view layout with no child view fields. The inflate and bind
 * methods go through ViewDataBinding with the default binding component, and
 * FieldSwitchViewBindingImpl extends it.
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

public abstract class FieldSwitchViewBinding extends ViewDataBinding {
  protected FieldSwitchViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards to ViewDataBinding; no view references are kept here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FieldSwitchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FieldSwitchViewBinding>inflateInternal(inflater, R.layout.field_switch_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldSwitchViewBinding bind(@NonNull View view) {
    // Binds an existing view from field_switch_view instead of inflating one.
    return (FieldSwitchViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.field_switch_view);
  }
}
