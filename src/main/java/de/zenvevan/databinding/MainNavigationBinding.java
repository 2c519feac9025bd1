/*
 * Binds the main_navigation layout, whose content comes from two included layouts exposed as their
 * own bindings rather than as views. Callers reach the navigation screen and the retry screen
 * through those child bindings. Instances are created by inflate or bind through the default
 * component and this layout's id.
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

public abstract class MainNavigationBinding extends ViewDataBinding {
  /**
   * Child binding of the included main_navigation_screen layout.
   */
  @NonNull
  public final MainNavigationScreenBinding mainNavigationLayout;

  /**
   * Child binding of the included retry_layout layout.
   */
  @NonNull
  public final RetryLayoutBinding retryLayout;

  /**
   * The subclass passes both child bindings, created during view mapping, and they are fixed
   * afterwards.
   */
  protected MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, MainNavigationScreenBinding mainNavigationLayout, RetryLayoutBinding retryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainNavigationLayout = mainNavigationLayout;
    this.retryLayout = retryLayout;
  }

  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id decides the concrete binding. root lends layout params when the view is not
    // attached to it.
    return ViewDataBinding.<MainNavigationBinding>inflateInternal(inflater, R.layout.main_navigation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationBinding bind(@NonNull View view) {
    // The cast narrows the general binding type to this one.
    return (MainNavigationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_navigation);
  }
}
