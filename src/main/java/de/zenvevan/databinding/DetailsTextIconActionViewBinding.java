/*
 * Defines the abstract binding for the details_text_icon_action_view layout and exposes its one
 * child with an ID, detailsActionLayout, as a final field that the subclass constructor sets. The
 * static inflate and bind methods hand the layout ID and the default binding component to
 * ViewDataBinding, which returns the concrete subclass with that field already filled.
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

public abstract class DetailsTextIconActionViewBinding extends ViewDataBinding {
  /**
   * Holds the child with ID detailsActionLayout, of the app's DetailsTextIconActionView type; it
   * is assigned once, in the constructor.
   */
  @NonNull
  public final de.zenvevan.presentation.components.views.detailsButtons.view.DetailsTextIconActionView detailsActionLayout;

  protected DetailsTextIconActionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, de.zenvevan.presentation.components.views.detailsButtons.view.DetailsTextIconActionView detailsActionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsActionLayout = detailsActionLayout;
  }

  @NonNull
  public static DetailsTextIconActionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given, the inflated view takes its layout params from root even if attachToRoot
    // is false.
    return ViewDataBinding.<DetailsTextIconActionViewBinding>inflateInternal(inflater, R.layout.details_text_icon_action_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsTextIconActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsTextIconActionViewBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from this layout, creating it through the library if
    // needed.
    return (DetailsTextIconActionViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.details_text_icon_action_view);
  }
}
