/*
 * Binds the post_form_item_list layout to a binding object that exposes no child views, only the
 * root from the base class. Callers either inflate the layout through it or attach it to a view
 * that was already inflated from that layout.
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

public abstract class PostFormItemListBinding extends ViewDataBinding {
  protected PostFormItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostFormItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the data binding library, so the result is the concrete binding for this
    // layout, created with the default component.
    return ViewDataBinding.<PostFormItemListBinding>inflateInternal(inflater, R.layout.post_form_item_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostFormItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostFormItemListBinding bind(@NonNull View view) {
    return (PostFormItemListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_form_item_list);
  }
}
