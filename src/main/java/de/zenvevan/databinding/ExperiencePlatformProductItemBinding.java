/*
 * Holds direct references to the five child views of the experience_platform_product_item layout,
 * found once by ID so callers avoid repeated lookups. inflate builds the view tree and passes its
 * root to bind. bind looks up each child in a fixed order and either returns a binding over all
 * five or throws an exception naming the first ID it could not find. The root must be a
 * LinearLayout, and no field changes after construction.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

/**
 * A product card of the experience platform: image, title, subtitle, description and book button.
 */
public final class ExperiencePlatformProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productSubtitle;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final Button productBookButton;

  private ExperiencePlatformProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productImage,
      @NonNull TextView productTitle,
      @NonNull TextView productSubtitle,
      @NonNull TextView productDescription,
      @NonNull Button productBookButton) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.productSubtitle = productSubtitle;
    this.productDescription = productDescription;
    this.productBookButton = productBookButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that the children were found under; this is the view to add to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ExperiencePlatformProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperiencePlatformProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.experience_platform_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperiencePlatformProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the missing view. For
    // example, if product_title is absent, the image lookup succeeds first and id then holds
    // R.id.product_title when the block exits.
    missingId: {
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.product_subtitle;
      TextView productSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (productSubtitle == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_book_button;
      Button productBookButton = ViewBindings.findChildViewById(rootView, id);
      if (productBookButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ExperiencePlatformProductItemBinding((LinearLayout) rootView, productImage, productTitle, productSubtitle, productDescription, productBookButton);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
