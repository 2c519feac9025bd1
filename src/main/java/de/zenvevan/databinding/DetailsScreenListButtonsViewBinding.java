/*
 * Defines the abstract binding type for the details_screen_list_buttons_view layout, together with
 * its static factories. Each factory passes the layout ID and the default binding component to
 * ViewDataBinding, which returns a concrete subclass; this base holds no view fields and no
 * variables.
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

public abstract class DetailsScreenListButtonsViewBinding extends ViewDataBinding {
  /**
   * Passes the count of observed fields straight to ViewDataBinding; the subclass passes 0 because
   * this layout observes nothing.
   */
  protected DetailsScreenListButtonsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailsScreenListButtonsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the library rather than a constructor, so callers get the concrete subclass
    // typed as this base.
    return ViewDataBinding.<DetailsScreenListButtonsViewBinding>inflateInternal(inflater, R.layout.details_screen_list_buttons_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsScreenListButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsScreenListButtonsViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the cast assumes the library returns this
    // layout's binding type.
    return (DetailsScreenListButtonsViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_screen_list_buttons_view);
  }
}
