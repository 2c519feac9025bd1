/*
 * Typed binding for the field_spinner_view layout without child view fields. The inflate and bind
 * methods build it through ViewDataBinding with the default binding component, and
 * FieldSpinnerViewBindingImpl extends it.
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

public abstract class FieldSpinnerViewBinding extends ViewDataBinding {
  protected FieldSpinnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FieldSpinnerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.field_spinner_view and returns its binding in one call.
    return ViewDataBinding.<FieldSpinnerViewBinding>inflateInternal(inflater, R.layout.field_spinner_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldSpinnerViewBinding bind(@NonNull View view) {
    // For a view already inflated from field_spinner_view; the cast assumes bind returns this
    // type.
    return (FieldSpinnerViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.field_spinner_view);
  }
}
