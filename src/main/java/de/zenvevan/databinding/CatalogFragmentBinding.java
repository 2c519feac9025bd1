/*
 * Exposes the views of the catalog_fragment layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with the default binding component. bind passes
 * the same layout id to the library's bind, so callers get a subclass instance whose constructor
 * has filled the fields.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.RectangularHintView;

public abstract class CatalogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout catalogContentView;

  /**
   * Holds the binding of the included bottom button layout rather than a plain view, so that
   * layout's own views are reached through this object.
   */
  @NonNull
  public final BottomButtonLayoutBinding orderButtonLayout;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final RectangularHintView warningLayout;

  @NonNull
  public final de.zenvevan.presentation.components.views.PrivacyInfoLinkView bookingPrivacyView;

  /**
   * Each field is final and set exactly once here, from the values the subclass pulls out of the
   * mapped view array.
   */
  protected CatalogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout catalogContentView, BottomButtonLayoutBinding orderButtonLayout, ProgressBar progressDialog, RectangularHintView warningLayout, de.zenvevan.presentation.components.views.PrivacyInfoLinkView bookingPrivacyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingPrivacyView = bookingPrivacyView;
    this.catalogContentView = catalogContentView;
    this.orderButtonLayout = orderButtonLayout;
    this.progressDialog = progressDialog;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CatalogFragmentBinding>inflateInternal(inflater, R.layout.catalog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated standalone and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from catalog_fragment instead of inflating a new one.
    return (CatalogFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalog_fragment);
  }
}
