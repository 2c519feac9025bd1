/*
 * Binding type for the welcome_home_permission_item layout, exposing its PermissionCardView.
 * inflate builds the view tree from that layout and can attach it to a parent. bind wraps a view
 * that was already inflated from the same layout. Both go through the default binding component,
 * and the concrete subclass below supplies the card view and the rebinding logic.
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
import de.zenvevan.presentation.components.views.PermissionCardView;

public abstract class WelcomeHomePermissionItemBinding extends ViewDataBinding {
  @NonNull
  public final PermissionCardView permissionCardView;

  protected WelcomeHomePermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, PermissionCardView permissionCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionCardView = permissionCardView;
  }

  @NonNull
  public static WelcomeHomePermissionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WelcomeHomePermissionItemBinding>inflateInternal(inflater, R.layout.welcome_home_permission_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeHomePermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root layout params from the XML are not applied, and the
    // view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeHomePermissionItemBinding bind(@NonNull View view) {
    return (WelcomeHomePermissionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welcome_home_permission_item);
  }
}
