/*
 * Exposes the thumb_image_view layout as one ImageView plus a bindable image URL string. The
 * getter reads the protected field directly, and the setter is left abstract so the subclass can
 * set a dirty flag and schedule a rebind. inflate builds a new tree from thumb_image_view and bind
 * wraps an existing one, both with the default component.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class ThumbImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbImageView;

  @Bindable
  protected String mImageStringUrl;

  protected ThumbImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbImageView = thumbImageView;
  }

  public abstract void setImageStringUrl(@Nullable String imageStringUrl);

  @Nullable
  public String getImageStringUrl() {
    return mImageStringUrl;
  }

  @NonNull
  public static ThumbImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ThumbImageViewBinding>inflateInternal(inflater, R.layout.thumb_image_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThumbImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbImageViewBinding bind(@NonNull View view) {
    return (ThumbImageViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.thumb_image_view);
  }
}
