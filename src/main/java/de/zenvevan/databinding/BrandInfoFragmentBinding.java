/*
 * Declares the typed handle for the brand info fragment layout. It holds a RecyclerView, a toolbar
 * image view and a material toolbar as final, non-null fields. The static inflate and bind methods
 * go through the library with the default component, and the concrete subclass fills each field
 * from the mapped views before returning.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import de.zenvevan.R;

public abstract class BrandInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandInfoRecyclerView;

  @NonNull
  public final ImageView customLogoImageViewToolBar;

  @NonNull
  public final MaterialToolbar fakeToolbarActionbarTitle;

  /**
   * Views are passed in alphabetical field order; the subclass has to reorder its mapped slots to
   * match.
   */
  protected BrandInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView brandInfoRecyclerView, ImageView customLogoImageViewToolBar, MaterialToolbar fakeToolbarActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandInfoRecyclerView = brandInfoRecyclerView;
    this.customLogoImageViewToolBar = customLogoImageViewToolBar;
    this.fakeToolbarActionbarTitle = fakeToolbarActionbarTitle;
  }

  @NonNull
  public static BrandInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the parent; either way the returned binding
    // wraps that root.
    return ViewDataBinding.<BrandInfoFragmentBinding>inflateInternal(inflater, R.layout.brand_info_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false return a detached tree for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandInfoFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated; the layout id picks the binding class to create.
    return (BrandInfoFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.brand_info_fragment);
  }
}
