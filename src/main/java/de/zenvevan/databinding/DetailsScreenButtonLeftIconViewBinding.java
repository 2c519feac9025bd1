/*
 * Provides typed access to the details_screen_button_left_icon_view layout through static inflate
 * and bind factories. No view fields are declared, so apart from the factories the class has only
 * a protected constructor that forwards to ViewDataBinding.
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

public abstract class DetailsScreenButtonLeftIconViewBinding extends ViewDataBinding {
  protected DetailsScreenButtonLeftIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailsScreenButtonLeftIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates details_screen_button_left_icon_view with the default binding component;
    // attachToRoot controls whether it is also added to root.
    return ViewDataBinding.<DetailsScreenButtonLeftIconViewBinding>inflateInternal(inflater, R.layout.details_screen_button_left_icon_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsScreenButtonLeftIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns an unattached root for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsScreenButtonLeftIconViewBinding bind(@NonNull View view) {
    // Binds an already inflated details_screen_button_left_icon_view view instead of creating one.
    return (DetailsScreenButtonLeftIconViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_screen_button_left_icon_view);
  }
}
