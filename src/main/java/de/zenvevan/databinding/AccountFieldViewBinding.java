/*
 * Typed binding for account_field_view, declaring no views or variables of its own. Its static
 * factories hand the work to ViewDataBinding with DataBindingUtil's default component, and they
 * cast the result to this type.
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

public abstract class AccountFieldViewBinding extends ViewDataBinding {
  protected AccountFieldViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AccountFieldViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and builds its binding through the registered mapper; with attachToRoot
    // true, the view is also added to root.
    return ViewDataBinding.<AccountFieldViewBinding>inflateInternal(inflater, R.layout.account_field_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFieldViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated account_field_view, because the cast relies on the
    // binding looked up for that layout id.
    return (AccountFieldViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_field_view);
  }
}
