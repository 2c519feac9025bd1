/*
 * Gives typed access to the app_bar_main_logo layout: an ImageView, a CustomFontTextView and a
 * MaterialToolbar held in final fields. The activity_status, activity_web_browser and
 * analytics_permission_layout bindings each hold one of these as their appBarLayout. An instance
 * is made by inflating the layout through inflateInternal with the default component, or by
 * binding an existing root view.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class AppBarMainLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appBarLogo;

  @NonNull
  public final CustomFontTextView customLogoTitleToolBar;

  @NonNull
  public final MaterialToolbar toolbarActionbarLogo;

  /**
   * Each argument is stored as given. The subclass maps the toolbar from slot 1, the logo from
   * slot 2 and the title from slot 3.
   */
  protected AppBarMainLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appBarLogo, CustomFontTextView customLogoTitleToolBar, MaterialToolbar toolbarActionbarLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLogo = appBarLogo;
    this.customLogoTitleToolBar = customLogoTitleToolBar;
    this.toolbarActionbarLogo = toolbarActionbarLogo;
  }

  @NonNull
  public static AppBarMainLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. If it is false, root only provides
    // layout parameters and the caller attaches the returned view.
    return ViewDataBinding.<AppBarMainLogoBinding>inflateInternal(inflater, R.layout.app_bar_main_logo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarMainLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated app bar detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainLogoBinding bind(@NonNull View view) {
    // The result is cast to this type after lookup under the app_bar_main_logo layout id.
    return (AppBarMainLogoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_bar_main_logo);
  }
}
