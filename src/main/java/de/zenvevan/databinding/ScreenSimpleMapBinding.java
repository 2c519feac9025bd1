/*
 * Gives typed access to the simple map screen layout, whose only exposed member is the binding of
 * its included app bar, with static inflate and bind methods that create or wrap an instance for
 * R.layout.screen_simple_map.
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

public abstract class ScreenSimpleMapBinding extends ViewDataBinding {
  /**
   * Nested binding of the included app bar, set once by the subclass from slot 1 of its bindings
   * array.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  protected ScreenSimpleMapBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
  }

  @NonNull
  public static ScreenSimpleMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ScreenSimpleMapBinding>inflateInternal(inflater, R.layout.screen_simple_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenSimpleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSimpleMapBinding bind(@NonNull View view) {
    // The view has to be the root of a screen_simple_map layout.
    return (ScreenSimpleMapBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_simple_map);
  }
}
