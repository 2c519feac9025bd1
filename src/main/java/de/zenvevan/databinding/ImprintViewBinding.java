/*
 * Binds the imprint_view layout. It exposes no child views, only factories that inflate the layout
 * or wrap an existing view through the default binding component.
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

public abstract class ImprintViewBinding extends ViewDataBinding {
  protected ImprintViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImprintViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id picks the concrete binding. root supplies layout params even when the view is
    // not attached to it.
    return ViewDataBinding.<ImprintViewBinding>inflateInternal(inflater, R.layout.imprint_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImprintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImprintViewBinding bind(@NonNull View view) {
    // The cast narrows the library's general result to this layout's binding type.
    return (ImprintViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.imprint_view);
  }
}
