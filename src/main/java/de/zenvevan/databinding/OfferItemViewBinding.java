/*
 * Exposes the six views of offer_item_view: the offer image with a blur overlay, the name, a
 * favourite icon, and a banderole layout with its text. The static inflate and bind methods work
 * through ViewDataBinding with the default binding component, which creates the concrete subclass
 * for this layout and returns it typed as this class. The protected constructor stores the views
 * that the subclass found, in its own parameter order.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class OfferItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurImageView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final LinearLayout offerBanderoleLayout;

  @NonNull
  public final CustomFontTextView offerBanderoleText;

  @NonNull
  public final ImageView offerImageView;

  @NonNull
  public final CustomFontTextView offerNameTextView;

  /**
   * The parameters are in alphabetical order of field name, which is not the order of the slots
   * that the subclass reads them from.
   */
  protected OfferItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView blurImageView, ImageView favoriteImageView, LinearLayout offerBanderoleLayout, CustomFontTextView offerBanderoleText, ImageView offerImageView, CustomFontTextView offerNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurImageView = blurImageView;
    this.favoriteImageView = favoriteImageView;
    this.offerBanderoleLayout = offerBanderoleLayout;
    this.offerBanderoleText = offerBanderoleText;
    this.offerImageView = offerImageView;
    this.offerNameTextView = offerNameTextView;
  }

  @NonNull
  public static OfferItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The one-argument overload calls this with a null root and false, which leaves the inflated
    // view unattached.
    return ViewDataBinding.<OfferItemViewBinding>inflateInternal(inflater, R.layout.offer_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfferItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferItemViewBinding bind(@NonNull View view) {
    // The view must be the root of an offer_item_view layout, because that layout id is passed
    // with it.
    return (OfferItemViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.offer_item_view);
  }
}
