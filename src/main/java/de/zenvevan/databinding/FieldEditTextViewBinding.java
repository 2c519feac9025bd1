/*
 * Defines the abstract binding for the field_edit_text_view layout, with no view fields. Its
 * inflate and bind factories hand the layout ID and the default binding component to
 * ViewDataBinding and return the concrete subclass.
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

public abstract class FieldEditTextViewBinding extends ViewDataBinding {
  /**
   * Passes all arguments to ViewDataBinding unchanged.
   */
  protected FieldEditTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FieldEditTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FieldEditTextViewBinding>inflateInternal(inflater, R.layout.field_edit_text_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldEditTextViewBinding bind(@NonNull View view) {
    // Returns the binding for an existing view of this layout.
    return (FieldEditTextViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.field_edit_text_view);
  }
}
