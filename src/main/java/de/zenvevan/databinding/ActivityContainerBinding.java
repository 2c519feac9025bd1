/*
 * Exposes the container layout's included logo app bar as a nested binding, the only field here.
 * The static inflate overloads inflate the layout and bind wraps an existing view of that layout;
 * both use the default binding component.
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

public abstract class ActivityContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainLogoBinding appBarLayout;

  protected ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainLogoBinding appBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, R.layout.activity_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View view) {
    return (ActivityContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_container);
  }
}
