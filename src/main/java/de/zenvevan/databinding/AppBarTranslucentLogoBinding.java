/*
 * Gives typed access to the app_bar_translucent_logo layout: an ImageView and a MaterialToolbar
 * held in final fields. An instance is made by inflating that layout through inflateInternal with
 * the default component, or by binding an existing root view. In both cases the concrete class
 * registered for the layout builds the object.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

import de.zenvevan.R;

public abstract class AppBarTranslucentLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MaterialToolbar toolbarActionbarLogo;

  /**
   * Stores both views as given. The subclass passes the logo from slot 2 and the toolbar from slot
   * 1.
   */
  protected AppBarTranslucentLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImageView, MaterialToolbar toolbarActionbarLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageView = logoImageView;
    this.toolbarActionbarLogo = toolbarActionbarLogo;
  }

  @NonNull
  public static AppBarTranslucentLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. If it is false, root only provides
    // layout parameters and the caller attaches the returned view.
    return ViewDataBinding.<AppBarTranslucentLogoBinding>inflateInternal(inflater, R.layout.app_bar_translucent_logo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarTranslucentLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached tree without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarTranslucentLogoBinding bind(@NonNull View view) {
    // The base lookup runs under the app_bar_translucent_logo layout id, and its result is cast to
    // this type.
    return (AppBarTranslucentLogoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_bar_translucent_logo);
  }
}
