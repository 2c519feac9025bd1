/*
 * Declares the typed handle for the double-image allergy layout. It has no view fields, only the
 * root the base class holds, and supplies inflate and bind entry points that use the library's
 * default component.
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

public abstract class BuffetAllergyDoubleImageLayoutBinding extends ViewDataBinding {
  /**
   * No observed fields are registered, as the local field count of 0 shows.
   */
  protected BuffetAllergyDoubleImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BuffetAllergyDoubleImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BuffetAllergyDoubleImageLayoutBinding>inflateInternal(inflater, R.layout.buffet_allergy_double_image_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuffetAllergyDoubleImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetAllergyDoubleImageLayoutBinding bind(@NonNull View view) {
    return (BuffetAllergyDoubleImageLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.buffet_allergy_double_image_layout);
  }
}
