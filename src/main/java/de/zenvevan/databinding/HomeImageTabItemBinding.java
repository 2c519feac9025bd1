/*
 * Entry points for the home image tab item layout, which has no named views or variables. inflate
 * and bind resolve home_image_tab_item through the default binding component, and the returned
 * binding exposes only the root.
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

public abstract class HomeImageTabItemBinding extends ViewDataBinding {
  protected HomeImageTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeImageTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeImageTabItemBinding>inflateInternal(inflater, R.layout.home_image_tab_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeImageTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false the view comes back unattached, so the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeImageTabItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from home_image_tab_item.
    return (HomeImageTabItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_image_tab_item);
  }
}
