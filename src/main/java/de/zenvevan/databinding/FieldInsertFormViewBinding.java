/*
 * Typed binding for the field_insert_form_view layout with no child view fields. The static
 * inflate and bind methods build it through ViewDataBinding using the default binding component,
 * and FieldInsertFormViewBindingImpl extends it.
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

public abstract class FieldInsertFormViewBinding extends ViewDataBinding {
  /**
   * The local field count is handed to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected FieldInsertFormViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FieldInsertFormViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FieldInsertFormViewBinding>inflateInternal(inflater, R.layout.field_insert_form_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldInsertFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldInsertFormViewBinding bind(@NonNull View view) {
    // Binds an existing view from this layout rather than inflating a new one.
    return (FieldInsertFormViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.field_insert_form_view);
  }
}
