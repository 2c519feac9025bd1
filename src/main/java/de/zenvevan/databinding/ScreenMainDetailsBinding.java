/*
 * Describes the screen_main_details layout as ten final fields: an app bar with toolbar and custom
 * title, a title text view, a WebView, a spacer view, the included bottom button binding, and
 * three app views for gallery, buttons and info. The fields are set once in the constructor from
 * arguments the subclass takes out of its mapped array. inflate and bind resolve the layout
 * through DataBindingUtil's default component. The one-argument inflate leaves the root detached.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class ScreenMainDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutDetailsScreen;

  @NonNull
  public final BottomButtonLayoutBinding ctaBottomLayout;

  @NonNull
  public final View ctaBottomLayoutFakeScrollableArea;

  @NonNull
  public final CustomFontTextView customTitleToolBar;

  @NonNull
  public final WebView descriptionWebView;

  @NonNull
  public final CustomFontTextView titleTextView;

  @NonNull
  public final MaterialToolbar toolbarActionbarTitle;

  @NonNull
  public final de.zenvevan.presentation.components.views.gallery.DetailsGalleryView imagesGallery;

  @NonNull
  public final de.zenvevan.presentation.components.views.detailsButtons.view.DetailsButtonsView detailsButtonsView;

  @NonNull
  public final de.zenvevan.presentation.components.views.detailsButtons.view.DetailsInfoView detailsInfoView;

  /**
   * The parameter order is fixed by the casts in the subclass constructor. The assignment order
   * below is free, because each final field is set once from its own parameter.
   */
  protected ScreenMainDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayoutDetailsScreen, BottomButtonLayoutBinding ctaBottomLayout, View ctaBottomLayoutFakeScrollableArea, CustomFontTextView customTitleToolBar, WebView descriptionWebView, CustomFontTextView titleTextView, MaterialToolbar toolbarActionbarTitle, de.zenvevan.presentation.components.views.gallery.DetailsGalleryView imagesGallery, de.zenvevan.presentation.components.views.detailsButtons.view.DetailsButtonsView detailsButtonsView, de.zenvevan.presentation.components.views.detailsButtons.view.DetailsInfoView detailsInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsInfoView = detailsInfoView;
    this.detailsButtonsView = detailsButtonsView;
    this.imagesGallery = imagesGallery;
    this.appBarLayoutDetailsScreen = appBarLayoutDetailsScreen;
    this.ctaBottomLayout = ctaBottomLayout;
    this.ctaBottomLayoutFakeScrollableArea = ctaBottomLayoutFakeScrollableArea;
    this.customTitleToolBar = customTitleToolBar;
    this.descriptionWebView = descriptionWebView;
    this.titleTextView = titleTextView;
    this.toolbarActionbarTitle = toolbarActionbarTitle;
  }

  @NonNull
  public static ScreenMainDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScreenMainDetailsBinding>inflateInternal(inflater, R.layout.screen_main_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenMainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMainDetailsBinding bind(@NonNull View view) {
    // The library checks that the view came from R.layout.screen_main_details, then the binding is
    // cast to this type.
    return (ScreenMainDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_main_details);
  }
}
