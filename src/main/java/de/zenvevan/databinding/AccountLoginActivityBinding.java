/*
 * Typed binding for account_login_activity that exposes the binding of its included app bar title
 * layout as appBarMainTitleLayout. The static inflate and bind methods build it through
 * ViewDataBinding with DataBindingUtil's default component and cast the result to this type.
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

public abstract class AccountLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainTitleBinding appBarMainTitleLayout;

  /**
   * Takes the included binding from the caller, so the concrete subclass can pass the one it pulls
   * out of the mapped views.
   */
  protected AccountLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarMainTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMainTitleLayout = appBarMainTitleLayout;
  }

  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AccountLoginActivityBinding>inflateInternal(inflater, R.layout.account_login_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root leaves the view detached and ignores the XML root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLoginActivityBinding bind(@NonNull View view) {
    return (AccountLoginActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_login_activity);
  }
}
