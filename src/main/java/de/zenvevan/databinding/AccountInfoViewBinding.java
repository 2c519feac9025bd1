/*
 * Typed binding for account_info_view, declaring no views or variables of its own. Its static
 * factories go through ViewDataBinding with DataBindingUtil's default component, and they cast the
 * result to this type.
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

public abstract class AccountInfoViewBinding extends ViewDataBinding {
  protected AccountInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AccountInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and builds its binding through the registered mapper; with attachToRoot
    // true, the view is also added to root.
    return ViewDataBinding.<AccountInfoViewBinding>inflateInternal(inflater, R.layout.account_info_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated account_info_view, because the cast relies on the
    // binding looked up for that layout id.
    return (AccountInfoViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_info_view);
  }
}
