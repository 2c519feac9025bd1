/*
 * Offers the details_screen_info layout as a typed binding through inflate and bind factories;
 * with no view fields declared, its constructor only passes its arguments to ViewDataBinding.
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

public abstract class DetailsScreenInfoBinding extends ViewDataBinding {
  protected DetailsScreenInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailsScreenInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates details_screen_info with the default binding component, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DetailsScreenInfoBinding>inflateInternal(inflater, R.layout.details_screen_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsScreenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsScreenInfoBinding bind(@NonNull View view) {
    // Binds an existing view inflated from details_screen_info.
    return (DetailsScreenInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_screen_info);
  }
}
