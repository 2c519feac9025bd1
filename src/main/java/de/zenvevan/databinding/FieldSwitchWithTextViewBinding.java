/*
 * Typed binding for the field_switch_with_text_view layout with no child view fields. The inflate
 * and bind methods create it through ViewDataBinding using the default binding component.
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

public abstract class FieldSwitchWithTextViewBinding extends ViewDataBinding {
  protected FieldSwitchWithTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards all three arguments to ViewDataBinding; the class itself keeps no state.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FieldSwitchWithTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FieldSwitchWithTextViewBinding>inflateInternal(inflater, R.layout.field_switch_with_text_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldSwitchWithTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and attachToRoot false, so the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldSwitchWithTextViewBinding bind(@NonNull View view) {
    // Uses the view passed in instead of inflating, pairing it with field_switch_with_text_view.
    return (FieldSwitchWithTextViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.field_switch_with_text_view);
  }
}
