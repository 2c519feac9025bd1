/*
 * Offers typed creation of a binding for the screen_directory layout, by inflating it or by
 * binding an existing view. Every route goes through DataBindingUtil's default component. The
 * one-argument inflate passes no parent and does not attach, so the caller adds the returned root.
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

public abstract class ScreenDirectoryBinding extends ViewDataBinding {
  protected ScreenDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScreenDirectoryBinding>inflateInternal(inflater, R.layout.screen_directory, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDirectoryBinding bind(@NonNull View view) {
    // bind expects a view inflated from R.layout.screen_directory and casts the library's result
    // to this type.
    return (ScreenDirectoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_directory);
  }
}
