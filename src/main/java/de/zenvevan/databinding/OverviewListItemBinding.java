/*
 * Typed entry point for overview_list_item, a layout with no bound views or variables, so the
 * class carries only its constructor and the static inflate and bind methods. These go through
 * ViewDataBinding with the default binding component, which creates the concrete subclass for this
 * layout.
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

public abstract class OverviewListItemBinding extends ViewDataBinding {
  /**
   * Only passes its arguments up, because there are no view fields to store.
   */
  protected OverviewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OverviewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with false, as the one-argument overload passes, yields an unattached view.
    return ViewDataBinding.<OverviewListItemBinding>inflateInternal(inflater, R.layout.overview_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewListItemBinding bind(@NonNull View view) {
    return (OverviewListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.overview_list_item);
  }
}
