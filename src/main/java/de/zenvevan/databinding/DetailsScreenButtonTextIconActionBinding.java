/*
 * Exposes the details_screen_button_text_icon_action layout as a typed binding through static
 * inflate and bind factories. The class declares no view fields, so its protected constructor just
 * forwards the binding component, root and field count to ViewDataBinding.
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

public abstract class DetailsScreenButtonTextIconActionBinding extends ViewDataBinding {
  protected DetailsScreenButtonTextIconActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailsScreenButtonTextIconActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates details_screen_button_text_icon_action with the default binding component; the view
    // is attached to root only when attachToRoot is true.
    return ViewDataBinding.<DetailsScreenButtonTextIconActionBinding>inflateInternal(inflater, R.layout.details_screen_button_text_icon_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsScreenButtonTextIconActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsScreenButtonTextIconActionBinding bind(@NonNull View view) {
    // Binds an existing view from details_screen_button_text_icon_action rather than inflating.
    return (DetailsScreenButtonTextIconActionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_screen_button_text_icon_action);
  }
}
