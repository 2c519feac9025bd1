/*
 * Base binding for R.layout.button_red with no view fields. Its static factories inflate the
 * layout or bind an existing root through the default binding component.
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

public abstract class ButtonRedBinding extends ViewDataBinding {
  protected ButtonRedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ButtonRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is passed so inflation uses whatever binding adapters are registered
    // globally.
    return ViewDataBinding.<ButtonRedBinding>inflateInternal(inflater, R.layout.button_red, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtonRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRedBinding bind(@NonNull View view) {
    // view must be the root of a button_red layout; the result is cast to this type.
    return (ButtonRedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.button_red);
  }
}
