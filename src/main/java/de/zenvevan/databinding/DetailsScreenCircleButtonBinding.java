/*
 * Wraps the details_screen_circle_button layout in a typed binding with static inflate and bind
 * factories. It declares no view fields, so its protected constructor only forwards its arguments
 * to ViewDataBinding.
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

public abstract class DetailsScreenCircleButtonBinding extends ViewDataBinding {
  protected DetailsScreenCircleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailsScreenCircleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates details_screen_circle_button with the default binding component; attachToRoot
    // decides whether the result is added to root.
    return ViewDataBinding.<DetailsScreenCircleButtonBinding>inflateInternal(inflater, R.layout.details_screen_circle_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsScreenCircleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsScreenCircleButtonBinding bind(@NonNull View view) {
    // Binds a view already inflated from details_screen_circle_button.
    return (DetailsScreenCircleButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_screen_circle_button);
  }
}
