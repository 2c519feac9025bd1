/*
 * Gives typed access to the screen_call layout, either by inflating it or by attaching to a view
 * that already exists. Every path uses DataBindingUtil's default component. The one-argument
 * inflate passes a null parent and attachToRoot false, so the caller must add the returned root to
 * a hierarchy.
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

public abstract class ScreenCallBinding extends ViewDataBinding {
  protected ScreenCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScreenCallBinding>inflateInternal(inflater, R.layout.screen_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCallBinding bind(@NonNull View view) {
    // The library's bind checks that the view was inflated from R.layout.screen_call and returns
    // its binding, which is then cast to this type.
    return (ScreenCallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_call);
  }
}
