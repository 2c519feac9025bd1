/*
 * Entry point to the shopping cart layout binding; it exposes no child views, only the root
 * through getRoot. The inflate overloads build the view tree and bind adopts an existing one, all
 * using the default binding component.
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

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
  /**
   * Has no view parameters, since the layout exposes no child views.
   */
  protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return (ActivityShoppingCartBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_shopping_cart);
  }
}
