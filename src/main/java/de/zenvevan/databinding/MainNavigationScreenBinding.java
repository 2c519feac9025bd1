package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Abstract data-binding class for main_navigation_screen, which has two variants: the default one
 * holds the app bar directly, the sw600dp one a sliding pane that holds it. Each field is null in
 * the variant that lacks it.
 */
public abstract class MainNavigationScreenBinding extends ViewDataBinding {
  @Nullable
  public final AppBarMainTitleBinding appBarLayout;

  @Nullable
  public final ScreenSlidingPaneBinding slidingPaneLayout;

  protected MainNavigationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainTitleBinding appBarLayout, ScreenSlidingPaneBinding slidingPaneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.slidingPaneLayout = slidingPaneLayout;
  }

  @NonNull
  public static MainNavigationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNavigationScreenBinding>inflateInternal(inflater, R.layout.main_navigation_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNavigationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationScreenBinding bind(@NonNull View view) {
    return (MainNavigationScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_navigation_screen);
  }
}
