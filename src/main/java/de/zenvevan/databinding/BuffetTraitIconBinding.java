/*
 * Base binding for R.layout.buffet_trait_icon with a single ImageView field, traitIcon. The
 * subclass supplies it from its mapped array. Static factories inflate the layout or bind an
 * existing root through the default binding component.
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

public abstract class BuffetTraitIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView traitIcon;

  /**
   * traitIcon is the view from slot 1 of the subclass's mapped array and is final.
   */
  protected BuffetTraitIconBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView traitIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.traitIcon = traitIcon;
  }

  @NonNull
  public static BuffetTraitIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The generic type argument fixes the return type; inflateInternal inflates buffet_trait_icon
    // under the optional parent.
    return ViewDataBinding.<BuffetTraitIconBinding>inflateInternal(inflater, R.layout.buffet_trait_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuffetTraitIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetTraitIconBinding bind(@NonNull View view) {
    // Fails unless view is the root of a buffet_trait_icon layout.
    return (BuffetTraitIconBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.buffet_trait_icon);
  }
}
