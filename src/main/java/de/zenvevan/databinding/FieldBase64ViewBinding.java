/*
 * Defines the abstract binding for the field_base64_view layout, with no view fields. Its inflate
 * and bind factories give ViewDataBinding the layout ID and the default binding component and
 * return the concrete subclass.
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

public abstract class FieldBase64ViewBinding extends ViewDataBinding {
  /**
   * Passes the constructor arguments straight to ViewDataBinding.
   */
  protected FieldBase64ViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FieldBase64ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FieldBase64ViewBinding>inflateInternal(inflater, R.layout.field_base64_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldBase64ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldBase64ViewBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view of this layout.
    return (FieldBase64ViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.field_base64_view);
  }
}
