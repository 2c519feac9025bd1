/*
 * Declares the typed handle for the brand info activity layout. It holds the toolbar, a title text
 * view and two image views as final, non-null fields. Callers get an instance from inflate, which
 * builds the tree, or from bind, which wraps a tree that already exists. In both cases the
 * concrete subclass sets every field inside its constructor, so callers never see one unset.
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
import com.google.android.material.appbar.MaterialToolbar;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class BrandInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountInfoImageView;

  @NonNull
  public final ImageView customLogoImageViewToolBar;

  @NonNull
  public final CustomFontTextView customLogoTitleToolBar;

  @NonNull
  public final MaterialToolbar toolbarActionbarLogo;

  /**
   * Parameters come in alphabetical field order, not in layout order, so a subclass must pass each
   * mapped view into its matching slot.
   */
  protected BrandInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView accountInfoImageView, ImageView customLogoImageViewToolBar, CustomFontTextView customLogoTitleToolBar, MaterialToolbar toolbarActionbarLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoImageView = accountInfoImageView;
    this.customLogoImageViewToolBar = customLogoImageViewToolBar;
    this.customLogoTitleToolBar = customLogoTitleToolBar;
    this.toolbarActionbarLogo = toolbarActionbarLogo;
  }

  @NonNull
  public static BrandInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id tells the library which binding class to build; the default component is used
    // because no custom one is passed in.
    return ViewDataBinding.<BrandInfoActivityBinding>inflateInternal(inflater, R.layout.brand_info_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the returned root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandInfoActivityBinding bind(@NonNull View view) {
    // Casts the library's result to this type; the view must come from the brand info activity
    // layout for the id to match.
    return (BrandInfoActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.brand_info_activity);
  }
}
