/*
 * Provides entry points for the stay countdown layout, which exposes no views as fields, with
 * inflate creating the hierarchy and bind wrapping an existing root, each returning the binding
 * the library creates for R.layout.stay_count_down_view.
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

public abstract class StayCountDownViewBinding extends ViewDataBinding {
  protected StayCountDownViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StayCountDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<StayCountDownViewBinding>inflateInternal(inflater, R.layout.stay_count_down_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StayCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attachment; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StayCountDownViewBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return (StayCountDownViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stay_count_down_view);
  }
}
