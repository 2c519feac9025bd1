/*
 * Declares handles for the beacons debug layout, a CoordinatorLayout root holding a RecyclerView,
 * along with its static entry points. The inflate and bind overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those
 * overloads call inflateInternal or ViewDataBinding.bind with R.layout.beacons_debug_fragment and
 * cast the result to this type. The protected constructor hands the root and field count to
 * ViewDataBinding and stores the two views the subclass passes in.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;

public abstract class BeaconsDebugFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView beaconsRecyclerView;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * The subclass passes the RecyclerView from slot 1 and the root, as mainContent, from slot 0.
   */
  protected BeaconsDebugFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView beaconsRecyclerView, CoordinatorLayout mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beaconsRecyclerView = beaconsRecyclerView;
    this.mainContent = mainContent;
  }

  @NonNull
  public static BeaconsDebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeaconsDebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<BeaconsDebugFragmentBinding>inflateInternal(inflater, R.layout.beacons_debug_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BeaconsDebugFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeaconsDebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the view comes back detached and without a parent's
    // layout params.
    return ViewDataBinding.<BeaconsDebugFragmentBinding>inflateInternal(inflater, R.layout.beacons_debug_fragment, null, false, component);
  }

  public static BeaconsDebugFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeaconsDebugFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of view against the beacons debug layout id and casts it to this type.
    return (BeaconsDebugFragmentBinding)bind(component, view, R.layout.beacons_debug_fragment);
  }
}
