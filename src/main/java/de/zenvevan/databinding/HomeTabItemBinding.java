/*
 * Declares the typed views of the home tab item layout, a card holding an image and a title, plus
 * the static entry points that build them. inflate and bind resolve home_tab_item through the
 * default binding component, and a subclass assigns the final fields once through the protected
 * constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class HomeTabItemBinding extends ViewDataBinding {
  /**
   * The card is the layout's root, so when the binding is built by HomeTabItemBindingImpl this
   * field and getRoot() refer to the same view.
   */
  @NonNull
  public final CardView welcomeCardView;

  @NonNull
  public final ImageView welcomeTabImage;

  @NonNull
  public final CustomFontTextView welcomeTabTitle;

  protected HomeTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView welcomeCardView, ImageView welcomeTabImage, CustomFontTextView welcomeTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeCardView = welcomeCardView;
    this.welcomeTabImage = welcomeTabImage;
    this.welcomeTabTitle = welcomeTabTitle;
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeTabItemBinding>inflateInternal(inflater, R.layout.home_tab_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a list
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from home_tab_item.
    return (HomeTabItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_tab_item);
  }
}
