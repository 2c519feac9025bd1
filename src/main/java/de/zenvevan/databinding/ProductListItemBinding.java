/*
 * View binding for product_list_item that looks up four required children by id and keeps them
 * together with the LinearLayout root. Both inflate overloads inflate the layout themselves and
 * then call bind. bind is also the entry point for a row that is already inflated. It either
 * returns a binding with every field found or throws, so no field is ever null.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

/**
 * A product row of the shopping cart's products list: name, caption and price.
 */
public final class ProductListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productCaption;

  @NonNull
  public final LinearLayout fillerLayout;

  @NonNull
  public final TextView productPrice;

  private ProductListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productName,
      @NonNull TextView productCaption,
      @NonNull LinearLayout fillerLayout,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.productName = productName;
    this.productCaption = productCaption;
    this.fillerLayout = fillerLayout;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attaching happens separately
    // below. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing view's
    // id. Lookups run in the order name, caption, filler, price, so only the first missing view is
    // reported. Example: if product_caption is absent, the block breaks with id =
    // R.id.product_caption. The message then ends with that id's resource name, of the form
    // package:id/product_caption.
    missingId: {
      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_caption;
      TextView productCaption = ViewBindings.findChildViewById(rootView, id);
      if (productCaption == null) {
        break missingId;
      }

      id = R.id.filler_layout;
      LinearLayout fillerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fillerLayout == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ProductListItemBinding((LinearLayout) rootView, productName, productCaption, fillerLayout, productPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
