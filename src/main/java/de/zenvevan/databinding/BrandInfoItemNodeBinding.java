/*
 * Declares the typed handle for the brand info node item layout, which holds an image view and a
 * title text view as final fields. The static methods either inflate the layout or wrap an
 * existing view, and the concrete subclass supplies both views in its constructor.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class BrandInfoItemNodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * Parameter order is image first, then title; the subclass must pass its mapped slots in that
   * same order.
   */
  protected BrandInfoItemNodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, CustomFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static BrandInfoItemNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BrandInfoItemNodeBinding>inflateInternal(inflater, R.layout.brand_info_item_node, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandInfoItemNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root when no parent is given, leaving it to the caller to add it, for
    // example as a list row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandInfoItemNodeBinding bind(@NonNull View view) {
    return (BrandInfoItemNodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.brand_info_item_node);
  }
}
