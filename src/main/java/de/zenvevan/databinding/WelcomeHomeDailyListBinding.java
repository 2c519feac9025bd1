/*
 * Declares the binding type for the welcome_home_daily_list layout. It has no view fields or
 * bindable variables, so callers get only the root through the base class. inflate creates a new
 * tree from that layout with the default DataBindingComponent, optionally under a parent, and bind
 * wraps a tree that was already inflated.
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

public abstract class WelcomeHomeDailyListBinding extends ViewDataBinding {
  protected WelcomeHomeDailyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WelcomeHomeDailyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WelcomeHomeDailyListBinding>inflateInternal(inflater, R.layout.welcome_home_daily_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeHomeDailyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeHomeDailyListBinding bind(@NonNull View view) {
    return (WelcomeHomeDailyListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welcome_home_daily_list);
  }
}
