/*
 * Gives typed access to the views of the analytics_permission_layout: an included app bar binding,
 * two buttons, an ImageView and three CustomFontTextView instances, all held in final fields.
 * Instances come from inflating that layout through inflateInternal with the default component, or
 * from binding an existing root view. The concrete class registered for the layout decides which
 * mapped view fills each field.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class AnalyticsPermissionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainLogoBinding appBarLayout;

  @NonNull
  public final Button disableButton;

  @NonNull
  public final Button enableButton;

  @NonNull
  public final CustomFontTextView permissionDescription;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final CustomFontTextView permissionTitle;

  @NonNull
  public final CustomFontTextView privacyTextView;

  /**
   * Stores each argument unchanged. The concrete subclass passes views in this parameter order,
   * which is alphabetical by field name rather than the order the views appear in the tree.
   */
  protected AnalyticsPermissionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainLogoBinding appBarLayout, Button disableButton, Button enableButton, CustomFontTextView permissionDescription, ImageView permissionIcon, CustomFontTextView permissionTitle, CustomFontTextView privacyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.disableButton = disableButton;
    this.enableButton = enableButton;
    this.permissionDescription = permissionDescription;
    this.permissionIcon = permissionIcon;
    this.permissionTitle = permissionTitle;
    this.privacyTextView = privacyTextView;
  }

  @NonNull
  public static AnalyticsPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree becomes a child of root. If it is false, root
    // only supplies layout parameters and the caller must attach the returned view.
    return ViewDataBinding.<AnalyticsPermissionLayoutBinding>inflateInternal(inflater, R.layout.analytics_permission_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnalyticsPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns a detached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsPermissionLayoutBinding bind(@NonNull View view) {
    // Looks up or creates the binding for view under the analytics_permission_layout id and casts
    // it to this type. A view from a different layout does not yield this binding.
    return (AnalyticsPermissionLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.analytics_permission_layout);
  }
}
