/*
 * Binding for post_list_item that gives callers typed access to a CircleImageView and to the
 * nested binding of the included pinboard_post_info layout. Instances come from the static inflate
 * or bind methods, which return the concrete subclass for that layout.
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
import de.zenvevan.presentation.components.views.CircleImageView;

public abstract class PostListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  /**
   * This is the binding of the included layout, not a View; the included views are reached through
   * it.
   */
  @NonNull
  public final PinboardPostInfoBinding pinboardPostInfo;

  /**
   * Both fields are final and set once here from the views the subclass located.
   */
  protected PostListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView circleImageView, PinboardPostInfoBinding pinboardPostInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.pinboardPostInfo = pinboardPostInfo;
  }

  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PostListItemBinding>inflateInternal(inflater, R.layout.post_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostListItemBinding bind(@NonNull View view) {
    // Expects a view inflated from post_list_item; the binding found for it is cast to this type.
    return (PostListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_list_item);
  }
}
