/*
 * Gives typed access to the views of the account profile layout: two text views, a button and the
 * nested binding of an included app bar. Callers either inflate the layout through the static
 * inflate methods or attach to an already inflated view with bind. Both paths use the default
 * binding component, and the subclass constructor fills these fields once.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class AccountProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView accountNameTextView;

  @NonNull
  public final CustomFontTextView accountProviderTextView;

  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final Button logoutButton;

  protected AccountProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView accountNameTextView, CustomFontTextView accountProviderTextView, AppBarMainTitleBinding appBarLayout, Button logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameTextView = accountNameTextView;
    this.accountProviderTextView = accountProviderTextView;
    this.appBarLayout = appBarLayout;
    this.logoutButton = logoutButton;
  }

  @NonNull
  public static AccountProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AccountProfileActivityBinding>inflateInternal(inflater, R.layout.account_profile_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountProfileActivityBinding bind(@NonNull View view) {
    return (AccountProfileActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.account_profile_activity);
  }
}
