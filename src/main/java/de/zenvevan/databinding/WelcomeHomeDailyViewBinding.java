/*
 * Declares the binding type for the welcome_home_daily_view layout, which exposes no views or
 * variables beyond what the base class holds. The two inflate overloads create a new tree from
 * that layout with the default DataBindingComponent, the shorter one with no parent. bind attaches
 * the same binding type to a view tree that is already inflated.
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

public abstract class WelcomeHomeDailyViewBinding extends ViewDataBinding {
  protected WelcomeHomeDailyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WelcomeHomeDailyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WelcomeHomeDailyViewBinding>inflateInternal(inflater, R.layout.welcome_home_daily_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeHomeDailyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeHomeDailyViewBinding bind(@NonNull View view) {
    return (WelcomeHomeDailyViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welcome_home_daily_view);
  }
}
