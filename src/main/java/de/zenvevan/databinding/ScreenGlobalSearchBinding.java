/*
 * Gives the factory methods for the screen_global_search layout: inflate into an optional parent,
 * or bind to a view that was already inflated. Both use DataBindingUtil's default component. The
 * short inflate delegates with a null parent and attachToRoot false, so the root starts detached.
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

public abstract class ScreenGlobalSearchBinding extends ViewDataBinding {
  protected ScreenGlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenGlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScreenGlobalSearchBinding>inflateInternal(inflater, R.layout.screen_global_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenGlobalSearchBinding bind(@NonNull View view) {
    // The library verifies the view belongs to R.layout.screen_global_search before the result is
    // cast to this type.
    return (ScreenGlobalSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_global_search);
  }
}
