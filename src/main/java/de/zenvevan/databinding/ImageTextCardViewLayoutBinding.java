/*
 * Binds the image_text_card_view_layout layout, which exposes no child views, so the class offers
 * only static factories. They inflate the layout or attach to an existing view, and both paths go
 * through the data-binding library's default component.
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

public abstract class ImageTextCardViewLayoutBinding extends ViewDataBinding {
  /**
   * The local field count tells the base class how many observable fields this binding tracks.
   */
  protected ImageTextCardViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImageTextCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id decides which concrete binding the library returns. Passing root lets the
    // root's layout params apply even when attachToRoot is false.
    return ViewDataBinding.<ImageTextCardViewLayoutBinding>inflateInternal(inflater, R.layout.image_text_card_view_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageTextCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextCardViewLayoutBinding bind(@NonNull View view) {
    // The cast is needed because the library returns the general ViewDataBinding type.
    return (ImageTextCardViewLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.image_text_card_view_layout);
  }
}
