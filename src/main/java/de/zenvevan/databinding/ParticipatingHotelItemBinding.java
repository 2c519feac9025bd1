/*
 * Binding type for participating_hotel_item, holding an image view plus title and subtitle text
 * views of the custom font class. The subclass constructor supplies those views. The static
 * inflate and bind methods build or look up an instance through ViewDataBinding, using the default
 * component.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class ParticipatingHotelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView subtitleTextView;

  @NonNull
  public final CustomFontTextView titleTextView;

  /**
   * Stores the three views as final fields and forwards the local field count unchanged to
   * ViewDataBinding.
   */
  protected ParticipatingHotelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, CustomFontTextView subtitleTextView, CustomFontTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ParticipatingHotelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null parent, the parent is used only to produce layout
    // params for the inflated root.
    return ViewDataBinding.<ParticipatingHotelItemBinding>inflateInternal(inflater, R.layout.participating_hotel_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParticipatingHotelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipatingHotelItemBinding bind(@NonNull View view) {
    return (ParticipatingHotelItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.participating_hotel_item);
  }
}
