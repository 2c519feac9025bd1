/*
 * Typed binding for the field_options_view layout with no child view fields. The inflate and bind
 * methods build it through ViewDataBinding with the default binding component, and
 * FieldOptionsViewBindingImpl extends it.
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

public abstract class FieldOptionsViewBinding extends ViewDataBinding {
  protected FieldOptionsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FieldOptionsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FieldOptionsViewBinding>inflateInternal(inflater, R.layout.field_options_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the view has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldOptionsViewBinding bind(@NonNull View view) {
    // The cast relies on bind returning a FieldOptionsViewBinding for this layout.
    return (FieldOptionsViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.field_options_view);
  }
}
