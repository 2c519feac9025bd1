/*
 * Gives typed access to three parts of the activity_web_browser layout: the included app bar
 * binding, a ProgressBar and an AdvancedWebView from the im.delight library. Instances are made by
 * inflating that layout through inflateInternal with the default component, or by binding an
 * existing root view. The concrete class registered for the layout supplies the views.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class ActivityWebBrowserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainLogoBinding appBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AdvancedWebView webView;

  /**
   * Each argument is stored as given. The subclass decides which mapped slot feeds each field.
   */
  protected ActivityWebBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainLogoBinding appBarLayout, ProgressBar progressBar, AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root. If it is false, root only provides
    // layout parameters and the caller attaches the returned view.
    return ViewDataBinding.<ActivityWebBrowserBinding>inflateInternal(inflater, R.layout.activity_web_browser, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the tree detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowserBinding bind(@NonNull View view) {
    // The base lookup runs under the activity_web_browser layout id, and its result is cast to
    // this type.
    return (ActivityWebBrowserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_browser);
  }
}
