/*
 * Typed binding for the field_hidden_view layout with no child view fields. The inflate and bind
 * methods create it through ViewDataBinding with the default binding component, and
 * FieldHiddenViewBindingImpl extends it.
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

public abstract class FieldHiddenViewBinding extends ViewDataBinding {
  protected FieldHiddenViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FieldHiddenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FieldHiddenViewBinding>inflateInternal(inflater, R.layout.field_hidden_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldHiddenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the returned root view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldHiddenViewBinding bind(@NonNull View view) {
    // Reuses a view already inflated from field_hidden_view instead of inflating a new one.
    return (FieldHiddenViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.field_hidden_view);
  }
}
