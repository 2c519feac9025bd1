/*
 * Provides inflate and bind factories for the custom_web_browser_fragment layout and returns it as
 * a typed binding; no view fields are declared, so the protected constructor simply passes its
 * arguments to ViewDataBinding.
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

public abstract class CustomWebBrowserFragmentBinding extends ViewDataBinding {
  protected CustomWebBrowserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomWebBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates custom_web_browser_fragment with the default binding component; the view is added
    // to root only if attachToRoot is true.
    return ViewDataBinding.<CustomWebBrowserFragmentBinding>inflateInternal(inflater, R.layout.custom_web_browser_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomWebBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWebBrowserFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from custom_web_browser_fragment.
    return (CustomWebBrowserFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_web_browser_fragment);
  }
}
