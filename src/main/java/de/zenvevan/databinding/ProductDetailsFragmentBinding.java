/*
 * Typed entry point for the product_details_fragment layout. Both inflate overloads and bind pass
 * the layout id and the default binding component to ViewDataBinding, which creates the concrete
 * binding, such as ProductDetailsFragmentBindingImpl. It exposes no child views, so callers get
 * only the root view and the standard ViewDataBinding lifecycle.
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

public abstract class ProductDetailsFragmentBinding extends ViewDataBinding {
  protected ProductDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ProductDetailsFragmentBinding>inflateInternal(inflater, R.layout.product_details_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root leaves the view detached, and no parent layout params are applied to the
    // layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsFragmentBinding bind(@NonNull View view) {
    return (ProductDetailsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_details_fragment);
  }
}
