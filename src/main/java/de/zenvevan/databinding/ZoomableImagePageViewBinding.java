/*
 * Binding type for the zoomable_image_page_view layout, which exposes no views as fields. inflate
 * builds the view tree from the layout, and the one-argument form has no parent and never
 * attaches. bind wraps a view already inflated from that layout, and both go through the default
 * binding component.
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

public abstract class ZoomableImagePageViewBinding extends ViewDataBinding {
  protected ZoomableImagePageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ZoomableImagePageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ZoomableImagePageViewBinding>inflateInternal(inflater, R.layout.zoomable_image_page_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZoomableImagePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomableImagePageViewBinding bind(@NonNull View view) {
    return (ZoomableImagePageViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.zoomable_image_page_view);
  }
}
