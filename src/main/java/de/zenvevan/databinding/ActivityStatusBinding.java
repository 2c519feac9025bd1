/*
 * Gives typed access to the views of the activity_status layout: an included app bar binding and a
 * WebView held in final fields. An instance is made either by inflating that layout or by binding
 * a view tree that already exists. Both inflate variants end in inflateInternal with the default
 * binding component, so the concrete class registered for the layout builds the object and fills
 * these fields.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class ActivityStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainLogoBinding appBarLayout;

  @NonNull
  public final WebView successWebView;

  protected ActivityStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainLogoBinding appBarLayout, WebView successWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.successWebView = successWebView;
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters and the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityStatusBinding>inflateInternal(inflater, R.layout.activity_status, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the new tree detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusBinding bind(@NonNull View view) {
    // Looks up or creates the binding for view under the activity_status layout id and casts the
    // result to this type.
    return (ActivityStatusBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_status);
  }
}
