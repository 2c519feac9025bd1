/*
 * Exposes the views of navigation_account_header_view: two LinearLayouts for the logged-in profile
 * and the not-logged-in state, plus the name text. The static inflate and bind methods work
 * through ViewDataBinding with the default binding component, which creates the concrete subclass
 * for this layout and returns it typed as this class. The protected constructor only stores the
 * views that the subclass found.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class NavigationAccountHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLoggedProfile;

  @NonNull
  public final LinearLayout layoutNotLogged;

  @NonNull
  public final CustomFontTextView textViewName;

  protected NavigationAccountHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutLoggedProfile, LinearLayout layoutNotLogged, CustomFontTextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoggedProfile = layoutLoggedProfile;
    this.layoutNotLogged = layoutNotLogged;
    this.textViewName = textViewName;
  }

  @NonNull
  public static NavigationAccountHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The two-argument overload passes a null root and false, so the view is created without being
    // attached to any parent.
    return ViewDataBinding.<NavigationAccountHeaderViewBinding>inflateInternal(inflater, R.layout.navigation_account_header_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationAccountHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationAccountHeaderViewBinding bind(@NonNull View view) {
    // The view must be the root of a navigation_account_header_view layout, because the layout id
    // is passed explicitly and the result is cast to this class.
    return (NavigationAccountHeaderViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.navigation_account_header_view);
  }
}
