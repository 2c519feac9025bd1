/*
 * Exposes the image and name text views of the beacon_item layout as public final fields. Static
 * methods obtain the binding either by inflating that layout or by binding a view already inflated
 * from it. Both paths use the default binding component, and BeaconItemBindingImpl supplies the
 * field values.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class BeaconItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomFontTextView nameTxt;

  protected BeaconItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, CustomFontTextView nameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameTxt = nameTxt;
  }

  @NonNull
  public static BeaconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates beacon_item and returns the binding that comes with it; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<BeaconItemBinding>inflateInternal(inflater, R.layout.beacon_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BeaconItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the new view is not attached, and its root layout parameters are
    // not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeaconItemBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from beacon_item instead of creating a new one.
    return (BeaconItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.beacon_item);
  }
}
