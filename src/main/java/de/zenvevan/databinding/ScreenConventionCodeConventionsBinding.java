/*
 * Supplies the entry points for the screen_convention_code_conventions layout, which exposes no
 * named views. inflate builds the hierarchy and bind wraps a view that was already inflated, both
 * using DataBindingUtil's default component. The single-argument inflate passes a null parent and
 * false, leaving the root detached.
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

public abstract class ScreenConventionCodeConventionsBinding extends ViewDataBinding {
  protected ScreenConventionCodeConventionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenConventionCodeConventionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScreenConventionCodeConventionsBinding>inflateInternal(inflater, R.layout.screen_convention_code_conventions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenConventionCodeConventionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenConventionCodeConventionsBinding bind(@NonNull View view) {
    // The library checks the view's tag against R.layout.screen_convention_code_conventions, and
    // the returned binding is cast to this type.
    return (ScreenConventionCodeConventionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_convention_code_conventions);
  }
}
