/*
 * Gives a binding type for the availability_action_view layout that exposes no view fields. It
 * only offers ways to create the binding, by inflating the layout through inflateInternal with the
 * default component or by binding an existing root view.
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

public abstract class AvailabilityActionViewBinding extends ViewDataBinding {
  /**
   * Passes the arguments to the base class and keeps no view references of its own.
   */
  protected AvailabilityActionViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AvailabilityActionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. If it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AvailabilityActionViewBinding>inflateInternal(inflater, R.layout.availability_action_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvailabilityActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailabilityActionViewBinding bind(@NonNull View view) {
    // Looks up or creates the binding under the availability_action_view layout id and casts it to
    // this type.
    return (AvailabilityActionViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.availability_action_view);
  }
}
