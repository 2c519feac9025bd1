/*
 * Exposes the image and text views of no_content_simple_layout. The static inflate and bind
 * methods go through ViewDataBinding with the default binding component, which creates the
 * concrete subclass for this layout and returns it typed as this class. The constructor only
 * stores the views that the subclass looked up.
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

public abstract class NoContentSimpleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noContentImageView;

  @NonNull
  public final CustomFontTextView noContentTextView;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass passes 0
   * here.
   */
  protected NoContentSimpleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView noContentImageView, CustomFontTextView noContentTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noContentImageView = noContentImageView;
    this.noContentTextView = noContentTextView;
  }

  @NonNull
  public static NoContentSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The one-argument overload passes a null root and false, so the layout is inflated without
    // being attached.
    return ViewDataBinding.<NoContentSimpleLayoutBinding>inflateInternal(inflater, R.layout.no_content_simple_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoContentSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoContentSimpleLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a no_content_simple_layout layout, because that layout id is
    // what the binding is made for.
    return (NoContentSimpleLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.no_content_simple_layout);
  }
}
