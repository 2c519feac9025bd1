/*
 * Gives typed access to the website details layout, holding a nested binding for the included app
 * bar and the WebView, both set once by the concrete subclass, with callers getting instances
 * through the static inflate and bind methods.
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

public abstract class ScreenWebsiteDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar, not a view; its views are reached through it.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  /**
   * Filled from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final WebView webView;

  protected ScreenWebsiteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.webView = webView;
  }

  @NonNull
  public static ScreenWebsiteDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a given root only contributes layout parameters.
    return ViewDataBinding.<ScreenWebsiteDetailsBinding>inflateInternal(inflater, R.layout.screen_website_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenWebsiteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenWebsiteDetailsBinding bind(@NonNull View view) {
    // The view must be the root of a screen_website_details layout.
    return (ScreenWebsiteDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_website_details);
  }
}
