/*
 * Binding type for permission_request_view, exposing a description text view and an image view.
 * The inflate overloads create the layout and its binding together, the one-argument form without
 * a parent. bind wraps a root view already inflated from this layout. Every path goes through
 * ViewDataBinding with the default component.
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

public abstract class PermissionRequestViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView permissionDescription;

  @NonNull
  public final ImageView permissionImage;

  /**
   * The description comes before the image in this parameter list, and the subclass must follow
   * that order when casting.
   */
  protected PermissionRequestViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView permissionDescription, ImageView permissionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionDescription = permissionDescription;
    this.permissionImage = permissionImage;
  }

  @NonNull
  public static PermissionRequestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PermissionRequestViewBinding>inflateInternal(inflater, R.layout.permission_request_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionRequestViewBinding bind(@NonNull View view) {
    return (PermissionRequestViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.permission_request_view);
  }
}
