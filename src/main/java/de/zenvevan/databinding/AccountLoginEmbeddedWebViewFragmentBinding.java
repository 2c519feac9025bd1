/*
 * Typed binding for account_login_embedded_web_view_fragment, declaring no views or variables of
 * its own. Both inflate overloads and bind go through ViewDataBinding with DataBindingUtil's
 * default component. The result is cast to this type, which assumes the mapper registers a
 * subclass for this layout.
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

public abstract class AccountLoginEmbeddedWebViewFragmentBinding extends ViewDataBinding {
  protected AccountLoginEmbeddedWebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AccountLoginEmbeddedWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AccountLoginEmbeddedWebViewFragmentBinding>inflateInternal(inflater, R.layout.account_login_embedded_web_view_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountLoginEmbeddedWebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view stays detached and the XML root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLoginEmbeddedWebViewFragmentBinding bind(@NonNull View view) {
    return (AccountLoginEmbeddedWebViewFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_login_embedded_web_view_fragment);
  }
}
