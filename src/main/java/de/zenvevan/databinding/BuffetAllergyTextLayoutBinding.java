/*
 * Base binding for R.layout.buffet_allergy_text_layout with no view fields. Its static factories
 * either inflate the layout or wrap a root that is already inflated, and both go through the
 * default binding component.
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

public abstract class BuffetAllergyTextLayoutBinding extends ViewDataBinding {
  protected BuffetAllergyTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BuffetAllergyTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout under the optional parent; with attachToRoot false the
    // new view is returned without being added to it.
    return ViewDataBinding.<BuffetAllergyTextLayoutBinding>inflateInternal(inflater, R.layout.buffet_allergy_text_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuffetAllergyTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetAllergyTextLayoutBinding bind(@NonNull View view) {
    return (BuffetAllergyTextLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.buffet_allergy_text_layout);
  }
}
