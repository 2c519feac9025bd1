/*
 * Declares the typed handle for the brand info header item layout, which exposes one image view as
 * a final field. Instances come from inflating the layout or from wrapping a view that already
 * exists, with both paths routed through the library's default component.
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

public abstract class BrandInfoItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandInfoImage;

  protected BrandInfoItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView brandInfoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandInfoImage = brandInfoImage;
  }

  @NonNull
  public static BrandInfoItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null parent, the parent only supplies layout parameters
    // and the root stays detached.
    return ViewDataBinding.<BrandInfoItemHeaderBinding>inflateInternal(inflater, R.layout.brand_info_item_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandInfoItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent at all, the root gets no layout parameters from a parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandInfoItemHeaderBinding bind(@NonNull View view) {
    // The cast holds only if the view came from this layout, because the layout id chooses the
    // binding class.
    return (BrandInfoItemHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.brand_info_item_header);
  }
}
