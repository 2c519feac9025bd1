/*
 * Binds the loading_fragment layout without exposing any child views. Callers get an instance by
 * inflating the layout or by wrapping an existing view, each time through the default binding
 * component.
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

public abstract class LoadingFragmentBinding extends ViewDataBinding {
  protected LoadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id decides the concrete binding. root lends layout params even when the view is
    // not attached to it.
    return ViewDataBinding.<LoadingFragmentBinding>inflateInternal(inflater, R.layout.loading_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFragmentBinding bind(@NonNull View view) {
    // The cast narrows the library result to this binding type.
    return (LoadingFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.loading_fragment);
  }
}
