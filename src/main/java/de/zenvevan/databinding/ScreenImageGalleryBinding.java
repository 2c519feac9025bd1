/*
 * Exposes how to obtain a binding for the screen_image_gallery layout, either by inflating it or
 * by binding an existing view. All paths use DataBindingUtil's default component. The one-argument
 * inflate passes a null parent and false, so the caller must add the returned root to a hierarchy.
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

public abstract class ScreenImageGalleryBinding extends ViewDataBinding {
  protected ScreenImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScreenImageGalleryBinding>inflateInternal(inflater, R.layout.screen_image_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenImageGalleryBinding bind(@NonNull View view) {
    // bind accepts only a view inflated from R.layout.screen_image_gallery, and its result is cast
    // to this type.
    return (ScreenImageGalleryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_image_gallery);
  }
}
